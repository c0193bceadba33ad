package com.valdano.android.util;

import android.content.Context;
import android.os.Build;

/**
 * Device quirks the player works around.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * First-generation Fire TV devices (model AFTB and AFTM) need the player released on pause.
     */
    public static boolean isBuggyFireTv(Context context) {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER) && ("AFTB".equals(Build.MODEL) || "AFTM".equals(Build.MODEL));
    }
}
