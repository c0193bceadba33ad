/*
 * Creates the video analytics managers for Akamai, Conviva and comScore, filling in values fixed
 * for the app or activity. These include the app version, the Conviva customer key and app name,
 * and the comScore brand. Once a Stream is known, configureAnalyticsManagers calls pushStream on
 * the Omniture manager. It also puts per-stream values such as the ad id, asset name and
 * connection details into each manager's custom parameters.
 */
package com.valdano.pga.rydercup.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.videoplayer.analytics.akamai.AkamaiMediaAnalyticsManager;
import com.valdano.android.videoplayer.analytics.comscore.ComScoreAnalyticsManager;
import com.valdano.android.videoplayer.analytics.conviva.ConvivaAnalyticsManager;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.OmnitureVideoAnalyticsManager;
import com.valdano.pga.rydercup.analytics.PgaComScoreAnalyticsManager;
import com.valdano.pga.rydercup.enums.StreamType;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.video.data.Stream;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AnalyticsManagerUtil {

    /**
     * If the package lookup fails, the error is logged and the map is set without appVersion, so
     * creation still returns a manager.
     */
    public static AkamaiMediaAnalyticsManager createAkamaiAnalyticsManager(Activity activity) {
        AkamaiMediaAnalyticsManager analyticsManager = new AkamaiMediaAnalyticsManager(activity, activity.getString(R.string.akamai_media_analytics_config_url));
        Map<String, String> customDataMap = new HashMap<>();

        //app version
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            customDataMap.put("appVersion", pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        analyticsManager.setCustomParameters(customDataMap);

        return analyticsManager;
    }

    public static ConvivaAnalyticsManager createConvivaAnalyticsManager(Activity activity, Stream stream, String playerName, String playerVersion) {
        String key = activity.getString(R.string.conviva_customer_key);
        // Example: a LIVE stream picks conviva_app_value_live, which is formatted into
        // conviva_app_name; any other stream type picks the VOD value.
        int res = stream.type == StreamType.LIVE ? R.string.conviva_app_value_live : R.string.conviva_app_value_vod;
        String app = activity.getString(R.string.conviva_app_name, activity.getString(res));
        ConvivaAnalyticsManager analyticsManager = new ConvivaAnalyticsManager(activity, key, app, null);

        // initialize with data
        analyticsManager.setDefaultResource("AKAMAI");
        analyticsManager.setPlayerType(playerName);
        analyticsManager.setPlayerVersion(playerVersion);
        analyticsManager.setStreamType(stream.type == StreamType.LIVE ? AnalyticsManager.VideoMode.live : AnalyticsManager.VideoMode.vod);
        // An empty map is installed here. configureAnalyticsManagers later puts appVersion,
        // connectionType, eventName and playerVersion through getCustomParameters.
        Map<String, String> customDataMap = new HashMap<>();
        analyticsManager.setCustomParameters(customDataMap);

        // The viewer id is read from the advertiser id saved in UserPreferences, not from
        // DeviceUtils.
        String viewerId = UserPreferences.getInstance().getSavedData(UserPreferences.ADVERTISER_ID);
        analyticsManager.setViewerId(viewerId);

        analyticsManager.setActivity(activity);

        return analyticsManager;
    }

    public static ComScoreAnalyticsManager createComscoreManager(Activity activity) {
        // The app's own ComScoreAnalyticsManager subclass is returned as the base type. Only the
        // brand key and value from resources are set here.
        ComScoreAnalyticsManager adapter = new PgaComScoreAnalyticsManager();

        HashMap<String, String> customData = new HashMap<>();
        customData.put(activity.getString(R.string.comscore_brand_key),
                activity.getString(R.string.comscore_brand_value));

        adapter.setCustomParameters(customData);
        return adapter;
    }

    /**
     * Sets Conviva's stream type again from the stream passed here, so it follows this stream even
     * if the manager was created for another. stream.adId serves both as the Akamai title and as
     * the value of the comScore content id key.
     */
    public static void configureAnalyticsManagers(ConvivaAnalyticsManager convivaManager, AkamaiMediaAnalyticsManager akamaiMgr,
                                                  OmnitureVideoAnalyticsManager omnitureMgr, ComScoreAnalyticsManager comScoreMgr, Stream stream, Context context) {
        omnitureMgr.pushStream(stream);

        akamaiMgr.getCustomParameters().put("title", stream.adId);

        //Set up conviva
        Map<String, String> customParams = convivaManager.getCustomParameters();
        customParams.put("appVersion", BaseApplication.getVersionName());
        customParams.put("connectionType", ConvivaUtil.getConnectionType(context));
        customParams.put("eventName", ConvivaUtil.getEventName(context));
        customParams.put("playerVersion", ConvivaUtil.getPlayerVersionName());
        convivaManager.setAssetName(stream.assetName);
        convivaManager.setStreamType(stream.type == StreamType.LIVE ? AnalyticsManager.VideoMode.live : AnalyticsManager.VideoMode.vod);

        //Set up comscore
        Map<String, String> comscoreParams = comScoreMgr.getCustomParameters();
        comscoreParams.put(context.getString(R.string.comscore_ns_st_ci_key), stream.adId);
    }
}
