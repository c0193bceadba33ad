/*
 * Holds the Amazon ad SDK settings that Gson reads from JSON: an enabled flag plus app, banner and
 * rect IDs, each in two variants, one for Ryder Europe and one for everything else. Each getter
 * chooses between its pair by calling Utils.isRyderEurope() at the moment of the call, so the same
 * instance returns different IDs if that result changes. equals and hashCode cover the flag and
 * all six IDs and handle null fields.
 */
package com.valdano.pga.rydercup.model.ads;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.utils.Utils;

public class AmazonSdkConfig {

    @SerializedName("enabled")
    private boolean isEnabled;

    @SerializedName("androidAppID")
    private String appId;

    @SerializedName("EUAndroidAppID")
    private String ryderEUAppId;

    @SerializedName("androidBannerUUID")
    private String bannerId;

    @SerializedName("EUandroidBannerUUID")
    private String ryderEUBannerId;

    @SerializedName("androidRectUUID")
    private String rectAppId;

    @SerializedName("EUandroidRectUUID")
    private String ryderEURectAppId;

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getBannerId() {
        // Checked on every call rather than when the JSON is parsed; when it returns true, the EU
        // banner ID is returned instead.
        if (!Utils.isRyderEurope()) {
            return bannerId;
        } else {
            return ryderEUBannerId;
        }
    }

    public String getRectAppId() {
        // Same switch as getBannerId: the EU rect ID is returned only while Utils.isRyderEurope()
        // is true.
        if (!Utils.isRyderEurope()) {
            return rectAppId;
        } else {
            return ryderEURectAppId;
        }
    }

    public String getAppId() {
        // Same switch as the other getters: the EU app ID is returned only while
        // Utils.isRyderEurope() is true.
        if (!Utils.isRyderEurope()) {
            return appId;
        } else {
            return ryderEUAppId;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AmazonSdkConfig that = (AmazonSdkConfig) o;

        // Compares every field, not only the set the getters would return, so two configs whose
        // active IDs match can still be unequal.
        if (isEnabled != that.isEnabled) return false;
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        if (ryderEUAppId != null ? !ryderEUAppId.equals(that.ryderEUAppId) : that.ryderEUAppId != null)
            return false;
        if (bannerId != null ? !bannerId.equals(that.bannerId) : that.bannerId != null)
            return false;
        if (ryderEUBannerId != null ? !ryderEUBannerId.equals(that.ryderEUBannerId) : that.ryderEUBannerId != null)
            return false;
        if (ryderEURectAppId != null ? !ryderEURectAppId.equals(that.ryderEURectAppId) : that.ryderEURectAppId != null)
            return false;
        return rectAppId != null ? rectAppId.equals(that.rectAppId) : that.rectAppId == null;

    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier hash over the same seven fields that equals checks.
        int result = (isEnabled ? 1 : 0);
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (ryderEUAppId != null ? ryderEUAppId.hashCode() : 0);
        result = 31 * result + (bannerId != null ? bannerId.hashCode() : 0);
        result = 31 * result + (ryderEUBannerId != null ? ryderEUBannerId.hashCode() : 0);
        result = 31 * result + (rectAppId != null ? rectAppId.hashCode() : 0);
        result = 31 * result + (ryderEURectAppId != null ? ryderEURectAppId.hashCode() : 0);
        return result;
    }
}
