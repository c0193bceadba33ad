/*
 * Config model that Gson fills from JSON keys naming web-view pages. Most getters pass the stored
 * string through substituteAndLocalizeUrl, which runs LocalizationUtil.getLocalizedUrl and then
 * ContentUtils.applyUrlSubstitution on its result. The caller gets the processed URL, while the
 * fields keep the raw JSON value. getOmegaUrl and getPlayerProfile return the raw field instead.
 * equals and hashCode work on the raw fields, not on the processed getter results, and both cover
 * all sixteen fields.
 */
package com.valdano.pga.rydercup.model.config;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class WebViews extends BaseModel {
    /**
     * Each field holds the string exactly as deserialized; any localization or substitution
     * happens in the getters when the value is read.
     */
    @SerializedName("mobile_usage") private String mobileUsageUrl;
    @SerializedName("privacy") private String privacyUrl;
    @SerializedName("scoring") private String scoring;
    @SerializedName("scoring_widget") private String scoringWidget;
    @SerializedName("rankings") private String rankingsUrl;
    @SerializedName("live_blog") private String liveBlog;
    @SerializedName("ad_choices") private String adChoicesUrl;
    @SerializedName("team_player_detail") private String teamPlayerDetailUrl;
    @SerializedName("around_town") private String aroundTownUrl;
    @SerializedName("practice_tee_times") private String practiceTeeTimeUrl;
    @SerializedName("wayfinder") private String wayfinderUrl;
    @SerializedName("course_view") private String courseViewUrl;
    @SerializedName("leaderboard") private String leaderboard;
    @SerializedName("terms") private String termsOfUseUrl;
    @SerializedName("player_profile") private String playerProfile;
    @SerializedName("omega") private String omega;
    
    /**
     * Returns the processed URL; a null or empty field comes back unchanged because the helper
     * skips it.
     */
    public String getMobileUsageUrl() {
        return substituteAndLocalizeUrl(mobileUsageUrl);
    }
    
    public String getPrivacyUrl() {
        return substituteAndLocalizeUrl(privacyUrl);
    }
    
    public String getTermsOfUseUrl() {
        return substituteAndLocalizeUrl(termsOfUseUrl);
    }
    
    public String getScoring() {
        return substituteAndLocalizeUrl(scoring);
    }
    
    public String getScoringWidget() {
        return substituteAndLocalizeUrl(scoringWidget);
    }
    
    public String getRankingsUrl() {
        return substituteAndLocalizeUrl(rankingsUrl);
    }
    
    public String getTeamPlayerDetailUrl() {
        return substituteAndLocalizeUrl(teamPlayerDetailUrl);
    }
    
    public String getAroundTownUrl() {
        return substituteAndLocalizeUrl(aroundTownUrl);
    }
    
    public String getPracticeTeeTimeUrl() {
        return substituteAndLocalizeUrl(practiceTeeTimeUrl);
    }
    
    public String getWayfinderUrl() {
        return substituteAndLocalizeUrl(wayfinderUrl);
    }
    
    public String getLiveBlog() {
        return substituteAndLocalizeUrl(liveBlog);
    }
    
    public String getCourseViewUrl() {
        return substituteAndLocalizeUrl(courseViewUrl);
    }
    
    public String getLeaderboard() {
        return substituteAndLocalizeUrl(leaderboard);
    }
    
    /**
     * Unlike the processed getters, this returns the raw deserialized value with no localization
     * or substitution, and it is null when nothing was assigned.
     */
    @Nullable
    public String getOmegaUrl() {
        return omega;
    }
    
    /**
     * Also returns the raw field untouched, so callers receive the string exactly as deserialized.
     */
    public String getPlayerProfile() {
        return playerProfile;
    }
    
    
    /**
     * Localization runs first and substitution second: applyUrlSubstitution receives the output of
     * getLocalizedUrl, so swapping the two calls would change which text each step sees.
     */
    private static String substituteAndLocalizeUrl(final String unvaliedatedUrl) {
        // TextUtils.isEmpty is true for both null and "", so either one skips processing and is
        // returned as is; the two helpers are only called with a non-empty string.
        if (!TextUtils.isEmpty(unvaliedatedUrl)) {
            return ContentUtils.applyUrlSubstitution(
                    LocalizationUtil.getLocalizedUrl(unvaliedatedUrl));
        } else {
            return unvaliedatedUrl;
        }
    }
    
    
    /**
     * Compares field by field and returns false at the first mismatch; each check treats two nulls
     * as equal and one null as unequal. Because it uses getClass(), a subclass instance does not
     * equal a WebViews.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        WebViews webViews = (WebViews) o;
        
        if (mobileUsageUrl != null ? !mobileUsageUrl.equals(webViews.mobileUsageUrl)
                : webViews.mobileUsageUrl != null) {
            return false;
        }
        if (privacyUrl != null ? !privacyUrl.equals(webViews.privacyUrl)
                : webViews.privacyUrl != null) {
            return false;
        }
        if (scoring != null ? !scoring.equals(webViews.scoring) : webViews.scoring != null) {
            return false;
        }
        if (scoringWidget != null ? !scoringWidget.equals(webViews.scoringWidget)
                : webViews.scoringWidget != null) {
            return false;
        }
        if (rankingsUrl != null ? !rankingsUrl.equals(webViews.rankingsUrl)
                : webViews.rankingsUrl != null) {
            return false;
        }
        if (liveBlog != null ? !liveBlog.equals(webViews.liveBlog) : webViews.liveBlog != null) {
            return false;
        }
        if (adChoicesUrl != null ? !adChoicesUrl.equals(webViews.adChoicesUrl)
                : webViews.adChoicesUrl != null) {
            return false;
        }
        if (teamPlayerDetailUrl != null ? !teamPlayerDetailUrl
                .equals(webViews.teamPlayerDetailUrl) : webViews.teamPlayerDetailUrl != null) {
            return false;
        }
        if (aroundTownUrl != null ? !aroundTownUrl.equals(webViews.aroundTownUrl)
                : webViews.aroundTownUrl != null) {
            return false;
        }
        if (practiceTeeTimeUrl != null ? !practiceTeeTimeUrl
                .equals(webViews.practiceTeeTimeUrl) : webViews.practiceTeeTimeUrl != null) {
            return false;
        }
        if (wayfinderUrl != null ? !wayfinderUrl.equals(webViews.wayfinderUrl)
                : webViews.wayfinderUrl != null) {
            return false;
        }
        if (courseViewUrl != null ? !courseViewUrl.equals(webViews.courseViewUrl)
                : webViews.courseViewUrl != null) {
            return false;
        }
        if (leaderboard != null ? !leaderboard.equals(webViews.leaderboard) : webViews.leaderboard != null) {
            return false;
        }
        if (termsOfUseUrl != null ? !termsOfUseUrl.equals(webViews.termsOfUseUrl)
                : webViews.termsOfUseUrl != null) {
            return false;
        }
        if (playerProfile != null ? !playerProfile.equals(webViews.playerProfile)
                : webViews.playerProfile != null) {
            return false;
        }
        // The last field's result is returned directly, so reaching this point means the other
        // fifteen fields matched.
        return omega != null ? omega.equals(webViews.omega) : webViews.omega == null;
        
    }
    
    
    /**
     * Combines all sixteen raw fields in declaration order, multiplying the running value by 31
     * (with int wraparound) before adding each field's hash, or 0 for null. For example, if only
     * privacyUrl is set, with hash h, the result is h multiplied by 31 fourteen times.
     */
    public int hashCode() {
        int result = mobileUsageUrl != null ? mobileUsageUrl.hashCode() : 0;
        result = 31 * result + (privacyUrl != null ? privacyUrl.hashCode() : 0);
        result = 31 * result + (scoring != null ? scoring.hashCode() : 0);
        result = 31 * result + (scoringWidget != null ? scoringWidget.hashCode() : 0);
        result = 31 * result + (rankingsUrl != null ? rankingsUrl.hashCode() : 0);
        result = 31 * result + (liveBlog != null ? liveBlog.hashCode() : 0);
        result = 31 * result + (adChoicesUrl != null ? adChoicesUrl.hashCode() : 0);
        result = 31 * result + (teamPlayerDetailUrl != null ? teamPlayerDetailUrl.hashCode() : 0);
        result = 31 * result + (aroundTownUrl != null ? aroundTownUrl.hashCode() : 0);
        result = 31 * result + (practiceTeeTimeUrl != null ? practiceTeeTimeUrl.hashCode() : 0);
        result = 31 * result + (wayfinderUrl != null ? wayfinderUrl.hashCode() : 0);
        result = 31 * result + (courseViewUrl != null ? courseViewUrl.hashCode() : 0);
        result = 31 * result + (leaderboard != null ? leaderboard.hashCode() : 0);
        result = 31 * result + (termsOfUseUrl != null ? termsOfUseUrl.hashCode() : 0);
        result = 31 * result + (playerProfile != null ? playerProfile.hashCode() : 0);
        result = 31 * result + (omega != null ? omega.hashCode() : 0);
        return result;
    }
}
