// Stand-in for the Amazon APS SDK (com.amazon.device.ads): registration is logged.
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;

public class AdRegistration {
    private static AdRegistration instance;

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration();
            Log.i("APS", "registered " + appKey);
        }
        return instance;
    }

    /**
     * These three setters are empty here; the APS SDK applies each flag.
     */
    public static void useGeoLocation(boolean enabled) {}
    public static void enableLogging(boolean enabled) {}
    public static void enableTesting(boolean enabled) {}
}
