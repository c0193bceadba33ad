// Stand-in for the Urban Airship 9 Gimbal adapter (com.urbanairship.gimbal): starts the Gimbal stand-in and reports success.
package com.urbanairship.gimbal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.gimbal.android.PlaceManager;

public class GimbalAdapter {
    private static GimbalAdapter instance;

    public interface PermissionResultCallback {
        void onResult(boolean enabled);
    }

    public static synchronized GimbalAdapter shared(Context context) {
        if (instance == null) instance = new GimbalAdapter();
        return instance;
    }

    /** The caller already holds the location permission: starts monitoring and reports true. */
    public void startWithPermissionPrompt(final String gimbalApiKey, final PermissionResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                PlaceManager.getInstance().startMonitoring();
                if (callback != null) callback.onResult(true);
            }
        });
    }
}
