/*
 * Top-level ad configuration read from JSON: a mode string, the list of ad rules, optional Amazon
 * SDK settings and two hide flags, plus the error state from BaseModel. getAdRule scans the rules
 * to find the one serving a section, and isAmazonSdkEnabled returns false when the Amazon block is
 * missing.
 */
package com.valdano.pga.rydercup.model.ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class DFPConfig extends BaseModel {

    @SerializedName("mode")
    private String mode = "";

    @SerializedName("adSlots")
    private List<DFPAdRule> adRules = new ArrayList<>();

    @SerializedName("amazon")
    private AmazonSdkConfig amazonSdkConfig;
    @SerializedName("hideEven")
    private boolean hideEven;
    @SerializedName("hideOdd")
    private boolean hideOdd;

    @NonNull
    public String getMode() {
        return mode ;
    }

    @NonNull
    public List<DFPAdRule> getAdRules() {
        return adRules;
    }

    @Nullable
    public DFPAdRule getAdRule(@NonNull DFPAppSection appSection) {
        // Returns the first enabled rule for the section in list order; disabled rules and later
        // duplicates are skipped, and when nothing matches the result is null.
        for (DFPAdRule adRule : adRules) {
            if (adRule.isEnabled() && appSection.equals(adRule.getAppSection())) {
                return adRule;
            }
        }
        return null;
    }

    public boolean isAmazonSdkEnabled() {
        return amazonSdkConfig != null &&  amazonSdkConfig.isEnabled();
    }

    public AmazonSdkConfig getAmazonSdkConfig() {
        return amazonSdkConfig;
    }

    public boolean hideEven(){
        return hideEven;
    }

    public boolean hideOdd(){
        return hideOdd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DFPConfig dfpConfig = (DFPConfig) o;

        if (mode != null ? !mode.equals(dfpConfig.mode) : dfpConfig.mode != null) return false;
        // Only mode and adRules are compared; the Amazon settings, the hide flags and the
        // BaseModel error state affect neither equality nor the hash.
        return adRules != null ? adRules.equals(dfpConfig.adRules) : dfpConfig.adRules == null;

    }

    @Override
    public int hashCode() {
        int result = mode != null ? mode.hashCode() : 0;
        result = 31 * result + (adRules != null ? adRules.hashCode() : 0);
        return result;
    }
}
