// Stand-in for the Moat SDK (com.moat.analytics.mobile.trn): tracking start/stop is logged.
package com.moat.analytics.mobile.trn;

import android.util.Log;
import android.view.ViewGroup;

public class WebAdTracker {
    private final ViewGroup adView;

    WebAdTracker(ViewGroup adView) { this.adView = adView; }

    public void startTracking() { Log.i("Moat", "startTracking " + adView); }
    public void stopTracking() { Log.i("Moat", "stopTracking " + adView); }
}
