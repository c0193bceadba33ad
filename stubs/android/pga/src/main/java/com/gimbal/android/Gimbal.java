// Stand-in for the Gimbal SDK (com.gimbal.android): push registration is logged.
package com.gimbal.android;

import android.util.Log;

public final class Gimbal {
    private Gimbal() {}

    public static void registerForPush(String senderId) { Log.i("Gimbal", "registerForPush " + senderId); }
}
