/*
 * Carries network-quality settings read from JSON: two integer thresholds, four low-connectivity
 * messages keyed by on-course and wifi or no-wifi variants, and item counts for low and normal
 * connectivity. It does not extend BaseModel. The JSON keys differ from the field names, so
 * renaming a field is harmless but renaming a key breaks parsing. Missing numeric keys leave 0 and
 * missing message keys leave null.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Connectivity {
    @SerializedName("networkRequestThreshold")
    private int networkRequestThreshold;
    @SerializedName("alertSpacingThreshold")
    private int alertSpacingThreshold;
    @SerializedName("LowConnOnCourseWifiMsg")
    private String onCourseLowConnectivityWifiMsg;
    /**
     * The NoWifi keys feed the fields named Data: LowConnOnCourseNoWifiMsg lands in
     * onCourseLowConnectivityDataMsg and LowConnNoWifiMsg in lowConnectivityDataMsg.
     */
    @SerializedName("LowConnOnCourseNoWifiMsg")
    private String onCourseLowConnectivityDataMsg;
    @SerializedName("LowConnNoWifiMsg")
    private String lowConnectivityDataMsg;
    @SerializedName("LowConnWifiMsg")
    private String lowConnectivityWifiMsg;
    /**
     * Key lowConnectivityItems maps to lowConnectivityItemsQuantity and normalItems to
     * normalConnectivityItemsQuantity; both stay 0 when absent.
     */
    @SerializedName("lowConnectivityItems")
    private int lowConnectivityItemsQuantity;
    @SerializedName("normalItems")
    private int normalConnectivityItemsQuantity;

    public int getNetworkRequestThreshold() {
        return networkRequestThreshold;
    }

    public int getAlertSpacingThreshold() {
        return alertSpacingThreshold;
    }

    public String getOnCourseLowConnectivityDataMsg() {
        return onCourseLowConnectivityDataMsg;
    }

    public String getOnCourseLowConnectivityWifiMsg() {
        return onCourseLowConnectivityWifiMsg;
    }

    public String getLowConnectivityDataMsg() {
        return lowConnectivityDataMsg;
    }

    public String getLowConnectivityWifiMsg() {
        return lowConnectivityWifiMsg;
    }

    public int getLowConnectivityItemsQuantity() {
        return lowConnectivityItemsQuantity;
    }

    public int getNormalConnectivityItemsQuantity() {
        return normalConnectivityItemsQuantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Connectivity that = (Connectivity) o;

        // The four ints are compared first as a cheap early exit; the messages then go through
        // Objects.equals, which treats two nulls as equal.
        if (networkRequestThreshold != that.networkRequestThreshold) return false;
        if (alertSpacingThreshold != that.alertSpacingThreshold) return false;
        if (lowConnectivityItemsQuantity != that.lowConnectivityItemsQuantity) return false;
        if (normalConnectivityItemsQuantity != that.normalConnectivityItemsQuantity) return false;
        if (!Objects.equals(onCourseLowConnectivityDataMsg, that.onCourseLowConnectivityDataMsg))
            return false;
        if (!Objects.equals(onCourseLowConnectivityWifiMsg, that.onCourseLowConnectivityWifiMsg))
            return false;
        if (!Objects.equals(lowConnectivityDataMsg, that.lowConnectivityDataMsg)) return false;
        return Objects.equals(lowConnectivityWifiMsg, that.lowConnectivityWifiMsg);

    }

    @Override
    public int hashCode() {
        // Ints fold first, then strings; with thresholds 2 and 3 and everything else 0 or null,
        // the first two steps give 2*31+3 = 65, and each later step multiplies by 31 again.
        int result = networkRequestThreshold;
        result = 31 * result + alertSpacingThreshold;
        result = 31 * result + lowConnectivityItemsQuantity;
        result = 31 * result + normalConnectivityItemsQuantity;
        result = 31 * result + (onCourseLowConnectivityWifiMsg != null ? onCourseLowConnectivityWifiMsg.hashCode() : 0);
        result = 31 * result + (onCourseLowConnectivityDataMsg != null ? onCourseLowConnectivityDataMsg.hashCode() : 0);
        result = 31 * result + (lowConnectivityWifiMsg != null ? lowConnectivityWifiMsg.hashCode() : 0);
        result = 31 * result + (lowConnectivityDataMsg != null ? lowConnectivityDataMsg.hashCode() : 0);
        return result;
    }
}
