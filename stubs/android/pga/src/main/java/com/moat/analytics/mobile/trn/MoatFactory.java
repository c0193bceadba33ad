// Stand-in for the Moat SDK (com.moat.analytics.mobile.trn): makes logging trackers.
package com.moat.analytics.mobile.trn;

import android.view.ViewGroup;

public class MoatFactory {
    public static MoatFactory create() { return new MoatFactory(); }

    public WebAdTracker createWebAdTracker(ViewGroup adView) { return new WebAdTracker(adView); }
}
