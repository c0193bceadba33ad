/*
 * Reads the device advertising id through Play services, returning DEFAULT_PPID when the id is
 * null or the lookup throws.
 */
package com.selronix.rydercup.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext

class PlayServices(@ApplicationContext private val context: Context) {

    /**
     * Each read makes a fresh lookup; AdsManager reads it from its IO coroutine.
     */
    val advertisingId: String
        get() {
            val defaultId = DEFAULT_PPID
            return try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: defaultId
            } catch (e: Exception) {
                defaultId
            }
        }
}
