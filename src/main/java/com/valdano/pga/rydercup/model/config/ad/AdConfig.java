/*
 * Gson model of the top-level ad values plus the nested configs from the "Live" and "VOD" keys;
 * fwNetworkId stays 0 when unset.
 */
package com.valdano.pga.rydercup.model.config.ad;

import com.google.gson.annotations.SerializedName;

public class AdConfig {
    @SerializedName("fw_profile") public String fwProfile;
    @SerializedName("fw_domain") public String fwDomain;
    @SerializedName("fw_networkid") public int fwNetworkId;
    @SerializedName("Live") public LiveAdConfig liveAdConfig;
    @SerializedName("VOD") public VODAdConfig vodAdConfig;
}
