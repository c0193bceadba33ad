/*
 * Describes one ad slot rule from JSON: whether it is enabled, which app section it serves, an
 * optional position in a list and an ad unit path. getAdUnit fills in the device type each time it
 * is called, so the stored path stays a template.
 */
package com.valdano.pga.rydercup.model.ads;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.utils.DeviceUtils;

public class DFPAdRule {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("appSection")
    private DFPAppSection appSection;

    @SerializedName("position")
    @Nullable
    private DFPAdPosition position;

    /**
     * Defaults to an empty string so that the replace call in getAdUnit has a string to work on
     * when the JSON omits the field.
     */
    @SerializedName("adUnit")
    private String adUnit = "";

    public DFPAppSection getAppSection() {
        return appSection;
    }

    @Nullable
    public DFPAdPosition getPosition() {
        return position;
    }

    public String getAdUnit() {
        // Every "{{platform}}" placeholder becomes "androidtablet" or "androidphone"; for example,
        // "/x/{{platform}}/home" on a phone yields "/x/androidphone/home".
        String deviceType = DeviceUtils.isTablet() ? "androidtablet" : "androidphone";
        return adUnit.replace("{{platform}}", deviceType);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DFPAdRule dfpAdRule = (DFPAdRule) o;

        if (enabled != dfpAdRule.enabled) return false;
        if (appSection != dfpAdRule.appSection) return false;
        if (position != null ? !position.equals(dfpAdRule.position) : dfpAdRule.position != null)
            return false;
        // Compares the raw template, not the platform-filled value that getAdUnit returns.
        return adUnit != null ? adUnit.equals(dfpAdRule.adUnit) : dfpAdRule.adUnit == null;

    }

    @Override
    public int hashCode() {
        int result = appSection != null ? appSection.hashCode() : 0;
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (adUnit != null ? adUnit.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
