/*
 * Turns device and app details into the strings used as Conviva parameters: a label for the
 * NetworkUtils connection code, a fixed player version, and the event name from resources.
 */
package com.valdano.pga.rydercup.video.util;

import android.content.Context;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.NetworkUtils;

public class ConvivaUtil {


    public static String getConnectionType(Context context) {
        // connection type codes from NetworkUtils
        switch (NetworkUtils.getConnectionType(context)) {
            // Codes 1 to 4 map to WiFi, 2G, 3G and LTE; any other code becomes "N/A".
            case 1:
                return "WiFi";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "LTE";
            default:
                return "N/A";
        }
    }

    public static String getPlayerVersionName() {
        return "1.2.1";
    }

    public static String getEventName(Context context) {
        return context.getString(R.string.conviva_event_name);
    }
}
