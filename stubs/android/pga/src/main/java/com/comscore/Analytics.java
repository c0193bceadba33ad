// Stand-in for the comScore SDK (com.comscore): calls are logged.
package com.comscore;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();

    private Analytics() {}

    public static void setLogLevel(int level) {}
    public static Configuration getConfiguration() { return CONFIGURATION; }
    public static void start(Context context) { Log.i("comScore", "start"); }
}
