/*
 * Holds live-stream ad templates whose getters fill the "[channel]" and "[platform]" placeholders,
 * or return null when the template is absent; the three auditude fields are public and read
 * unmodified.
 */
package com.valdano.pga.rydercup.model.config.ad;

import com.google.gson.annotations.SerializedName;

public class LiveAdConfig {
    @SerializedName("fw_site_section_id") String fwSiteSectionId;
    @SerializedName("fw_asset_id") String fwAssetId;
    @SerializedName("auditude_stream_target_param") String auditudeTargetParam;
    @SerializedName("auditude_domain") public String auditudeDomain;
    @SerializedName("auditude_zone") public String auditudeZone;
    @SerializedName("auditude_mediaid") public String auditudeMediaId;
    
    /**
     * String.replace swaps every occurrence and throws on a null replacement, so both arguments
     * must be non-null. For example, "a_[channel]_[platform]" with "c1" and "ios" gives
     * "a_c1_ios".
     */
    public String getAuditudeTargetParam(String stream, String platform) {
        if (auditudeTargetParam != null) {
            return auditudeTargetParam.replace("[channel]", stream).
                    replace("[platform]", platform);
        } else {
            return null;
        }
    }
    
    public String getFwAssetId(String stream) {
        if (fwAssetId != null) {
            return fwAssetId.replace("[channel]", stream);
        } else {
            return null;
        }
    }
    
    /**
     * Takes platform first and channel second, the reverse of the argument order in
     * getAuditudeTargetParam.
     */
    public String getFwSiteSectionId(String platform, String channel) {
        if (fwSiteSectionId != null) {
            return fwSiteSectionId.replace("[platform]", platform).replace("[channel]", channel);
        } else {
            return null;
        }
    }
    
    
}
