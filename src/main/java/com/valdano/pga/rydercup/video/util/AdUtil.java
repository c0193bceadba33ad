/*
 * Derives ad settings from the app's ad config held by ConfigManager: Auditude settings, Freewheel
 * settings for VOD and live, and Freewheel asset ids. Each lookup fetches the config afresh and
 * returns null when no ad config is present. The exception is the VOD asset id, which falls back
 * to an id built from a string resource and the video id. Platform-specific values are keyed by
 * "androidtablet" or "androidphone".
 */
package com.valdano.pga.rydercup.video.util;

import android.text.TextUtils;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.config.ad.AdConfig;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.video.data.AuditudeConfig;
import com.valdano.pga.rydercup.video.data.FreewheelConfig;

public class AdUtil {

    public static final String PLATFORM = "[platform]";
    public static final String NETWORK_ID = "[networkId]";
    public static final String CHANNEL = "[channel]";

    /**
     * All values come from liveAdConfig; vodVid and the platform string feed only the target
     * param.
     */
    public static AuditudeConfig getAuditudeConfig(String vodVid) {
        AdConfig adConfig = ConfigManager.getConfigManager().getAppConfig().getAdConfig();

        if (adConfig != null) {
            return new AuditudeConfig(adConfig.liveAdConfig.auditudeDomain,
                    adConfig.liveAdConfig.auditudeMediaId,
                    adConfig.liveAdConfig.auditudeZone,
                    adConfig.liveAdConfig.getAuditudeTargetParam(vodVid, getAdPlatform()));
        }

        return null;
    }

    public static FreewheelConfig getVodFreewheelConfig() {
        AdConfig adConfig = ConfigManager.getConfigManager().getAppConfig().getAdConfig();

        if (adConfig != null) {
            return new FreewheelConfig(adConfig.fwDomain,
                    adConfig.fwNetworkId,
                    adConfig.fwProfile,
                    adConfig.vodAdConfig.getFwSiteSectionId(getAdPlatform()));
        }

        return null;
    }

    /**
     * Domain, network and profile match the VOD config. Only the site section differs, chosen by
     * platform and channelVid.
     */
    public static FreewheelConfig getLiveFreewheelConfig(String deeplink, String channelVid) {
        AdConfig adConfig = ConfigManager.getConfigManager().getAppConfig().getAdConfig();

        if (adConfig != null) {
            return new FreewheelConfig(adConfig.fwDomain,
                    adConfig.fwNetworkId,
                    adConfig.fwProfile,
                    adConfig.liveAdConfig.getFwSiteSectionId(getAdPlatform(), channelVid));
        }

        return null;
    }

    public static String getLiveAssetId(String vodVid) {
        AdConfig adConfig = ConfigManager.getConfigManager().getAppConfig().getAdConfig();

        if (adConfig != null && adConfig.liveAdConfig != null) {
            return adConfig.liveAdConfig.getFwAssetId(vodVid);
        }

        return null;
    }

    /**
     * Example: when vodAdConfig is missing, or its id for vid is empty, the result is
     * default_freewheel_vod_asset_id_prefix formatted with vid. Otherwise the configured id is
     * returned. Both paths produce a string, so this does not return null.
     */
    public static String getVodAssetId(String vid) {
        AdConfig adConfig = ConfigManager.getConfigManager().getAppConfig().getAdConfig();

        if (adConfig != null && adConfig.vodAdConfig != null) {
            String vodAssetId = adConfig.vodAdConfig.getFwAssetId(vid);
            if (TextUtils.isEmpty(vodAssetId)) {
                return BaseApplication.getContext().getString(R.string.default_freewheel_vod_asset_id_prefix, vid);
            } else {
                return vodAssetId;
            }
        }

        return BaseApplication.getContext().getString(R.string.default_freewheel_vod_asset_id_prefix, vid);
    }

    /**
     * Example: a tablet yields "androidtablet" and a phone yields "androidphone".
     */
    private static String getAdPlatform() {
        String platform = "android" + (DeviceUtils.isTablet() ? "tablet" : "phone");
        return platform;
    }
}
