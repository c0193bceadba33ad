/*
 * Builds asset names for analytics. A live name is the Freewheel asset id that the live ad config
 * gives for the channel's lower-cased vid. A VOD name joins networkId and title with a hyphen; for
 * example, network 7 and title "Round 1" give "7-Round 1".
 */
package com.valdano.pga.rydercup.video.util;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.live.LiveChannel;

public class AnalyticsUtil {

    public static String getLiveAssetName(LiveChannel channel) {
        return ConfigManager.getConfigManager().getAppConfig().getAdConfig().liveAdConfig.getFwAssetId(channel.getVid().toLowerCase());
    }

    public static String getVodAssetName(ContentItem Content) {
        return Content.networkId + "-" + Content.title;
    }
}
