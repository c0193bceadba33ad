/*
 * Builds the player's two ad managers: an Adobe manager from the stream's Auditude settings and a
 * Freewheel preroll manager from its Freewheel settings. Both receive the caller's playback
 * listener and the activity, and both have ad click handling turned off. Both also carry the
 * device advertising id: the Adobe manager as a custom request value keyed by a string resource,
 * the Freewheel manager through its delegate.
 */
package com.valdano.pga.rydercup.video.util;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valdano.android.videoplayer.adobe.advertising.AdobeAdManager;
import com.valdano.android.videoplayer.ads.freewheel.FreewheelAdDelegate;
import com.valdano.android.videoplayer.ads.freewheel.FreewheelAdManager;
import com.valdano.android.videoplayer.ads.freewheel.FreewheelPrerollAdManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.video.data.StreamViewModel;
import com.valdano.pga.rydercup.video.player.AdPlaybackListener;

import java.util.HashMap;
import java.util.Map;

public class AdManagerUtil {

    /**
     * Reads all four fields of svm.auditudeConfig, so that config must be non-null here.
     * AdUtil.getAuditudeConfig returns null when the app has no ad config.
     */
    public static AdobeAdManager createAdobeAdManager(Activity activity, StreamViewModel svm, AdPlaybackListener adPlaybackListener) {
        AdobeAdManager adManager = new AdobeAdManager(svm.auditudeConfig.domain, svm.auditudeConfig.mediaId, svm.auditudeConfig.zone, svm.auditudeConfig.targetParam);
        adManager.setAdPlaybackListener(adPlaybackListener.listener());
        adManager.setShouldHandleAdClicks(false);
        adManager.setActivity(activity);
        Map<String, String> customCookies = getGoogleAdvertiserIdParams(activity);
        adManager.setCustomRequestValues(customCookies);

        return adManager;
    }

    /**
     * fwVideoBaseView is the frame given to the manager as its video display base.
     * svm.freewheelConfig is dereferenced and must be non-null.
     */
    public static FreewheelAdManager createFreewheelAdManager(Activity activity, StreamViewModel svm, AdPlaybackListener adPlaybackListener, FrameLayout fwVideoBaseView) {
        FreewheelAdDelegate adDelegate = new FreewheelAdDelegate(activity, svm.freewheelConfig.domain, svm.freewheelConfig.network, svm.freewheelConfig.profile, svm.freewheelConfig.siteSectionId);
        adDelegate.setAdvertiserId(DeviceUtils.getAdId());
        FreewheelAdManager adManager = new FreewheelPrerollAdManager(adDelegate);
        adManager.setAdPlaybackListener(adPlaybackListener.listener());
        adManager.setVideoDisplayBase(fwVideoBaseView);
        adManager.setActivity(activity);
        adManager.setShouldHandleAdClicks(false);

        return adManager;
    }

    /**
     * Returns a one-entry map from the resource-defined key to the current value of
     * DeviceUtils.getAdId.
     */
    private static Map<String, String> getGoogleAdvertiserIdParams(Activity activity) {
        Map<String, String> params = new HashMap<>();
        String key = activity.getString(R.string.analytics_google_advertising_id_key);
        String value = DeviceUtils.getAdId();
        params.put(key, value);

        return params;
    }
}
