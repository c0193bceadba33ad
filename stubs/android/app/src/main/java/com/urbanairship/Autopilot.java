// Stand-in for the Urban Airship SDK (not served): finds the app's Autopilot through the manifest meta-data and takes off with its options.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Autopilot {
    static final String MANIFEST_KEY = "com.urbanairship.autopilot";

    /**
     * A null result makes the stub take off with default options, whereas the SDK then reads its
     * settings from airshipconfig.properties in the app's assets.
     */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) { return null; }

    static AirshipConfigOptions configFor(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String name = meta == null ? null : meta.getString(MANIFEST_KEY);
            if (name != null) {
                Autopilot pilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
                return pilot.createAirshipConfigOptions(context);
            }
        } catch (Exception e) {
            Log.w("Airship", "stand-in autopilot not found: " + e);
        }
        return null;
    }
}
