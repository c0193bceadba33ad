// Stand-in for the Google Mobile Ads SDK (not served): initialisation is only recorded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.i("MobileAds", "stand-in initialised, no ads are served");
    }
}
