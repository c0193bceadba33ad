package com.valdano.pga.rydercup.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Utility class to support french language in the app.
 */
public class LocalizationUtil {

    // Query parameters
    public static final String FRENCH_QUERY_PARAMETER = "french";
    /**
     * getRequestLanguage returns this value whenever the locale is not French.
     */
    public static final String ENGLISH_QUERY_PARAMETER = "";

    // Prefixes and hosts
    private static final String FRENCH_PREFIX = "fr";
    private static final String ENGLISH_RYDER_DOMAIN = "www.golfevent.example";
    private static final String FRENCH_RYDER_DOMAIN = "fr.golfevent.example";
    private static final String STAGING_RYDERCUP = "stage.golfevent.example";
    private static final String FRENCH_STAGING_RYDERCUP = "fr-stage.golfevent.example";


    /**
     * It enums possible languages that the app can have
     */
    public enum LocalizationLanguage {
        FRENCH,
        ENGLISH
    }

    /**
     * Compares the default locale to FRENCH, FRENCH_CANADA, and FRENCH_FRANCE.  If any are true and the app is not
     * the champ build, returns true.
     * @return Returns true if default locale is in French.
     */
    public static boolean isLocaleFrench() {
        boolean valid = false;

        final Locale[] frenchLocales = new Locale[] {
                Locale.FRANCE,
                Locale.FRENCH,
                Locale.CANADA_FRENCH
        };

        for (Locale locale: frenchLocales) {
            // Locale.equals compares language, country and variant. Only fr, fr_FR and fr_CA
            // match, so a locale such as fr_BE or fr_CH is treated as English.
            if (locale.equals(Locale.getDefault())) {
                valid = true;
                break;
            }
        }

        // A French device locale still gives false in the champ build, so that build always stays
        // English.
        return valid && !Utils.isChamp();
    }

    /**
     * Gets locale language based on locale settings.
     * @return French or English locale language.
     */
    public static LocalizationLanguage getLocalizationLanguage() {
        LocalizationLanguage language = LocalizationLanguage.ENGLISH;

        if (isLocaleFrench()) {
            language = LocalizationLanguage.FRENCH;
        }

        return  language;
    }

    /**
     * Gets query parameter related to french language.
     * @return Locale specific query paramater.
     */
    public static String getRequestLanguage() {
        String language = ENGLISH_QUERY_PARAMETER;

        if (isLocaleFrench()) {
            language = FRENCH_QUERY_PARAMETER;
        }

        return language;
    }

    /**
     * If the locale is french, swaps the english or staging host in the url for its french counterpart.
     */
    public static String getLocalizedUrl(String fullUrl) {
        // Null or empty input, or a non-French locale, returns the URL unchanged.
        String localizedUrl = fullUrl;

        if (!TextUtils.isEmpty(fullUrl) && isLocaleFrench()) {
            // The English host is checked first, so only it is swapped when a URL holds both
            // hosts.
            if (fullUrl.contains(ENGLISH_RYDER_DOMAIN)) {
                localizedUrl = fullUrl.replace(ENGLISH_RYDER_DOMAIN, FRENCH_RYDER_DOMAIN);
            } else if (!fullUrl.contains(FRENCH_STAGING_RYDERCUP) && fullUrl.contains(STAGING_RYDERCUP)) {
                localizedUrl = fullUrl.replace(STAGING_RYDERCUP, FRENCH_STAGING_RYDERCUP);
            }

        }

        return localizedUrl;
    }
}
