/*
 * Collects app-wide settings read from the general section of the configuration. These are a
 * version and store link, feedback addresses and subjects, a content key, two id strings, a wifi
 * SSID, a boolean flag and a scoring web view value. Getters return the stored values as they are,
 * except getFeedbackEmailSubject, which picks one of two stored subjects by the current
 * localization language. equals and hashCode cover all twelve fields, so any changed value makes
 * two configs unequal.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class General extends BaseModel {

    public static final String SCORING_WEBVIEW = "scoring";
    public static final String RANKINGS_WEBVIEW = "rankings";

    @SerializedName("latest_version")
    private String latestVersion;

    @SerializedName("appstore_url")
    private String appStoreUrl;

    @SerializedName("feedback_email")
    private String feedbackEmail;

    @SerializedName("feedback_email_subject")
    private String feedbackEmailSubject;

    /**
     * The hyphenated key holds the alternate subject that getFeedbackEmailSubject returns for
     * French; it has no getter of its own.
     */
    @SerializedName("feedback_email_subject-alt")
    private String localizedFeedbackEmailSubject;

    @SerializedName("content_api_key")
    private String contentApiKey;

    @SerializedName("krux_id")
    private String kruxId;

    @SerializedName("krux_app_launch_id")
    private String kruxAppLaunchId;

    @SerializedName("wifi_ssid")
    private String wifiSSID;

    @SerializedName("on_course_feedback_email")
    private String onCourseFeedbackEmail;

    /**
     * Gson matches keys case-sensitively, so the capitalized key must match exactly; when it is
     * absent the flag stays false.
     */
    @SerializedName("Gimbal_active")
    private boolean isGimbalEnabled;

    @SerializedName("scoring_webview")
    private String scoringWebView;


    public String getLatestVersion() {
        return latestVersion;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public String getContentApiKey() {
        return contentApiKey;
    }

    public String getKruxId() {
        return kruxId;
    }

    public String getKruxAppLaunchId() {
        return kruxAppLaunchId;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public String getOnCourseFeedbackEmail() {
        return onCourseFeedbackEmail;
    }

    public String getScoringWebView() {
        return scoringWebView;
    }

    public boolean isGimbalEnabled() {
        return isGimbalEnabled;
    }

    public String getFeedbackEmailSubject() {
        // Only FRENCH selects the localized subject and every other language gets the default one.
        // There is no fallback between the two, so a missing localized subject yields null under
        // French. The language must be non-null, since a switch on a null enum throws
        // NullPointerException.
        switch (LocalizationUtil.getLocalizationLanguage()){

            case FRENCH:
                return localizedFeedbackEmailSubject;
            default:
                return feedbackEmailSubject;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        General general = (General) o;

        // The boolean is compared first as a cheap exit, then each string, with null equal only to
        // null.
        if (isGimbalEnabled != general.isGimbalEnabled) return false;
        if (latestVersion != null ? !latestVersion.equals(general.latestVersion) : general.latestVersion != null)
            return false;
        if (appStoreUrl != null ? !appStoreUrl.equals(general.appStoreUrl) : general.appStoreUrl != null)
            return false;
        if (feedbackEmail != null ? !feedbackEmail.equals(general.feedbackEmail) : general.feedbackEmail != null)
            return false;
        if (contentApiKey != null ? !contentApiKey.equals(general.contentApiKey) : general.contentApiKey != null)
            return false;
        if (kruxId != null ? !kruxId.equals(general.kruxId) : general.kruxId != null) return false;
        if (kruxAppLaunchId != null ? !kruxAppLaunchId.equals(general.kruxAppLaunchId) : general.kruxAppLaunchId != null)
            return false;
        if (wifiSSID != null ? !wifiSSID.equals(general.wifiSSID) : general.wifiSSID != null)
            return false;
        if (scoringWebView != null ? !scoringWebView.equals(general.scoringWebView) : general.scoringWebView != null)
            return false;
        if (feedbackEmailSubject != null ? !feedbackEmailSubject.equals(general.feedbackEmailSubject) : general.feedbackEmailSubject != null) {
            return false;
        }
        if (localizedFeedbackEmailSubject != null ? !localizedFeedbackEmailSubject.equals(general.localizedFeedbackEmailSubject) : general.localizedFeedbackEmailSubject != null) {
            return false;
        }
        return onCourseFeedbackEmail != null ? onCourseFeedbackEmail.equals(general.onCourseFeedbackEmail) : general.onCourseFeedbackEmail == null;

    }

    @Override
    public int hashCode() {
        // The flag seeds the fold as 1 or 0 and the eleven strings follow with the 31 multiplier;
        // with the flag set and all strings null the result is 31 to the eleventh, wrapped into
        // int range.
        int result = (isGimbalEnabled ? 1 : 0);
        result = 31 * result + (latestVersion != null ? latestVersion.hashCode() : 0);
        result = 31 * result + (appStoreUrl != null ? appStoreUrl.hashCode() : 0);
        result = 31 * result + (feedbackEmail != null ? feedbackEmail.hashCode() : 0);
        result = 31 * result + (feedbackEmailSubject != null ? feedbackEmailSubject.hashCode() : 0);
        result = 31 * result + (localizedFeedbackEmailSubject != null ? localizedFeedbackEmailSubject.hashCode() : 0);
        result = 31 * result + (contentApiKey != null ? contentApiKey.hashCode() : 0);
        result = 31 * result + (kruxId != null ? kruxId.hashCode() : 0);
        result = 31 * result + (kruxAppLaunchId != null ? kruxAppLaunchId.hashCode() : 0);
        result = 31 * result + (wifiSSID != null ? wifiSSID.hashCode() : 0);
        result = 31 * result + (scoringWebView != null ? scoringWebView.hashCode() : 0);
        result = 31 * result + (onCourseFeedbackEmail != null ? onCourseFeedbackEmail.hashCode() : 0);
        return result;
    }
}
