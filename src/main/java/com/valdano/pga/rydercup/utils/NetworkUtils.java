/*
 * Reads the active network from ConnectivityManager and reports whether it is connected and,
 * through getConnectionType, a coarse generation code. Both public methods go through
 * activeNetwork, which returns null when the service or the active network is missing. That null
 * is treated as no connection.
 */
package com.valdano.pga.rydercup.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Connection state of the active network.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnectedToNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 0 none, 1 wifi (or any other non-mobile network), 2 = 2G, 3 = 3G, 4 = LTE.
     */
    public static int getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any non-mobile type, such as Ethernet or Bluetooth, returns 1 the same as wifi, before
        // the subtype is ever read.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 1;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            // Any subtype not listed falls through to 3, including unknown ones and newer ones
            // such as NR; for example, NETWORK_TYPE_UMTS returns 3.
            default:
                return 3;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
