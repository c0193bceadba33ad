// Stand-in for Google Play services analytics (com.google.android.gms.analytics): hits are logged.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.Map;

public class Tracker {
    private final int configResId;
    private String screenName;

    Tracker(int configResId) { this.configResId = configResId; }

    public void setScreenName(String screenName) { this.screenName = screenName; }

    /**
     * Only logs the hit; nothing is sent to Analytics.
     */
    public void send(Map<String, String> hit) { Log.i("GoogleAnalytics", "tracker " + configResId + " screen=" + screenName + " " + hit); }
}
