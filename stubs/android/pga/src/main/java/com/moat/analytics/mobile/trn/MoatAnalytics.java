// Stand-in for the Moat SDK (com.moat.analytics.mobile.trn): start is logged.
package com.moat.analytics.mobile.trn;

import android.app.Application;
import android.util.Log;

public class MoatAnalytics {
    private static final MoatAnalytics INSTANCE = new MoatAnalytics();

    public static MoatAnalytics getInstance() { return INSTANCE; }

    public void start(MoatOptions options, Application application) { Log.i("Moat", "start logging=" + options.loggingEnabled); }
}
