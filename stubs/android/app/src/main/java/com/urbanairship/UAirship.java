// Stand-in for the Urban Airship SDK (not served): no push service; takes off lazily and keeps its state in memory.
package com.urbanairship;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.urbanairship.push.PushManager;

public class UAirship {
    public interface OnReadyCallback { void onAirshipReady(UAirship airship); }

    private static UAirship shared;
    private final AirshipConfigOptions config;
    private final PushManager pushManager = new PushManager();

    private UAirship(AirshipConfigOptions config) { this.config = config; }

    public static void shared(OnReadyCallback callback) {
        UAirship airship = takeOff();
        new Handler(Looper.getMainLooper()).post(() -> callback.onAirshipReady(airship));
    }

    private static synchronized UAirship takeOff() {
        if (shared == null) {
            Context app = application();
            AirshipConfigOptions c = app == null ? null : Autopilot.configFor(app);
            shared = new UAirship(c != null ? c : AirshipConfigOptions.newBuilder().build());
        }
        return shared;
    }

    // The real SDK is started by its own content provider; the stand-in finds the application itself.
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public AirshipConfigOptions getAirshipConfigOptions() { return config; }
    public PushManager getPushManager() { return pushManager; }
}
