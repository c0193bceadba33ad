/*
 * Keeps one lazily created instance that holds the country code lists passed to setCountries and
 * checks codes against its Europe and US lists.
 */
package com.valdano.pga.rydercup.utils;

import com.valdano.pga.rydercup.model.config.CountryCodesWrapper;
import java.util.Locale;

public class CountryUtil {

    private static CountryUtil sInstance = null;
    private CountryCodesWrapper mCountryCodes;

    private CountryUtil() { }

    public static CountryUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CountryUtil();
        }
        return sInstance;
    }

    public void setCountries(final CountryCodesWrapper countryCodes) {
        mCountryCodes = countryCodes;
    }

    public boolean isCountryCodeInEurope(String countryCode) {
        // setCountries must run first; the code is uppercased with the root locale before lookup,
        // so "fr" matches a stored "FR".
        return mCountryCodes.getCountryCodes().getEuropeCodes().contains(countryCode.toUpperCase(Locale.ROOT));
    }

    public boolean isCountryCodeInUSA(String countryCode) {
        return mCountryCodes.getCountryCodes().getUsCodes().contains(countryCode.toUpperCase(Locale.ROOT));
    }
}
