/*
 * Maps the JSON strings "blacklist" and "whitelist" to the two geoblock modes.
 */
package com.valdano.pga.rydercup.model;

import com.google.gson.annotations.SerializedName;

public enum GeoblockFilter {
    @SerializedName("blacklist")
    BLACKLIST,
    @SerializedName("whitelist")
    WHITELIST
}
