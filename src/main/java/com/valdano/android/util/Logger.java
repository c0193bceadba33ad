/*
 * Gates the player library's logging behind one static switch: setLoggingEnabled sets the flag,
 * and v, d, i and e pass the tag and message to android.util.Log only while it is true.
 */
package com.valdano.android.util;

import android.util.Log;

/**
 * The player library's log: android.util.Log, switched on and off as a whole.
 */
public final class Logger {

    /**
     * Starts false, so nothing is logged until setLoggingEnabled(true) is called; the flag is
     * static and shared by all callers in the process.
     */
    private static boolean loggingEnabled = false;

    private Logger() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void v(String tag, String msg) {
        if (loggingEnabled) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (loggingEnabled) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (loggingEnabled) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (loggingEnabled) Log.e(tag, msg);
    }
}
