/*
 * Reacts to OneTrust broadcasts: only action C0002 does anything, rebuilding the application's
 * Amplitude manager from the event status, while every action name is logged.
 */
package com.selronix.rydercup.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.selronix.rydercup.RyderCupApplication

class OneTrustBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // -1 is the fallback when the extra is missing, and since it is not 0 it counts as false
        // below.
        val status = intent.getIntExtra("OTT_EVENT_STATUS", -1)
        Log.i("BroadcastService", "Intent name: ${intent.action}")
        when (intent.action) {
            "C0002" -> {
                // A status of 0 is passed on to the analytics setup as true
                (context?.applicationContext as RyderCupApplication).amplitudeManager.build(status == 0)
            }
        }
    }
}
