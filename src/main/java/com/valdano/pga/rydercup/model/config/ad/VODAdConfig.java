/*
 * Holds video-on-demand ad templates; each getter fills one placeholder and returns null when its
 * template is absent.
 */
package com.valdano.pga.rydercup.model.config.ad;

import com.google.gson.annotations.SerializedName;

public class VODAdConfig {
    @SerializedName("fw_site_section_id") String fwSiteSectionId;
    @SerializedName("fw_asset_id") String fwAssetId;
    
    public String getFwSiteSectionId(String platform) {
        if (fwSiteSectionId != null) {
            return fwSiteSectionId.replace("[platform]", platform);
        } else {
            return null;
        }
    }
    
    /**
     * Fills "[networkId]" rather than a channel; for example, "x_[networkId]" with "42" becomes
     * "x_42".
     */
    public String getFwAssetId(String networkId) {
        if (fwAssetId != null) {
            return fwAssetId.replace("[networkId]", networkId);
        } else {
            return null;
        }
    }
    
}
