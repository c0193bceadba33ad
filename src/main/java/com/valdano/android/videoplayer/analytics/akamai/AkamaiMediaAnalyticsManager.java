package com.valdano.android.videoplayer.analytics.akamai;

import android.app.Activity;

import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.util.Logger;

/**
 * Akamai media analytics for a player session, configured by the beacon configuration at the given
 * url, with the custom parameters as its custom dimensions. The Akamai media analytics plugin is not
 * part of this build: the session's events are logged.
 */
public class AkamaiMediaAnalyticsManager extends AnalyticsManager {
    private static final String TAG = AkamaiMediaAnalyticsManager.class.getSimpleName();

    private final String configUrl;

    public AkamaiMediaAnalyticsManager(Activity activity, String configUrl) {
        this.configUrl = configUrl;
    }

    @Override
    public void onContentPlay(PlaybackStats stats) {
        Logger.d(TAG, "play " + getCustomParameters() + " (" + configUrl + ")");
    }

    @Override
    public void onContentComplete(PlaybackStats stats) {
        Logger.d(TAG, "complete " + getCustomParameters() + " (" + configUrl + ")");
    }
}
