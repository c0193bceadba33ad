/*
 * Sends analytics events to Amplitude through a client that build creates; until build runs,
 * trackEvent only writes a debug log. Calling build again replaces the client with one using the
 * new opt-out flag. Screen views and JSON strings from web views are both turned into trackEvent
 * calls.
 */
package com.selronix.rydercup.analytics.amplitude

import android.content.Context
import android.util.Log
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.common.Logger
import com.selronix.rydercup.ads.PlayServices
import com.selronix.rydercup.analytics.AnalyticsInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class AmplitudeManager(
    @ApplicationContext private val context: Context,
    private val playServices: PlayServices
    ): AnalyticsInterface {
    /**
     * Null until build runs; every use goes through a safe call, so events sent before build are
     * dropped instead of throwing.
     */
    private var amplitude:Amplitude? = null

    fun build(optOut: Boolean) {
        Log.i("BroadcastService", "Building amplitude with optOut = $optOut")
        amplitude = Amplitude(
            Configuration(
                "YOUR_AMPLITUDE_API_KEY",
                context,
                optOut = optOut,
                useAdvertisingIdForDeviceId = true,
                useAppSetIdForDeviceId = true
            )
        )
        amplitude?.let { amp ->
            amp.logger.logMode = Logger.LogMode.OFF

            // The advertising id is read on the IO dispatcher and applied asynchronously, so
            // events tracked right after build can be sent before the device id changes.
            CoroutineScope(Dispatchers.IO).launch {
                amp.setDeviceId(playServices.advertisingId)
            }
        }
    }

    override fun trackScreen(screenName: String) {
        trackEvent(EventName.VIEW_SCREEN, mapOf(EventProperty.SCREEN_NAME to screenName))
    }

    override fun trackEvent(eventName: String, properties: Map<String, Any>) {
        amplitude?.track(eventName, properties)
        Log.d("Amplitude", "$eventName properties: $properties ")
    }

    override fun trackWebviewEvent(event: String) {
        // Expects a JSON object string; invalid JSON or a non-object throws. Example:
        // {"event_name":"Tap Shop","index":2} tracks "Tap Shop" with properties event_name=Tap
        // Shop and index=2, every value a string with all double quotes removed. A missing
        // event_name gives the name "null".
        val jsonElement: JsonElement = Json.parseToJsonElement(event)
        val convertedMap = jsonElement.jsonObject.toMap()
        val eventName: String = convertedMap["event_name"].toString().replace("\"", "")
        val mutableMap = convertedMap
            .mapValues { entry :Map.Entry<String, JsonElement> -> (entry.value).toString().replace("\"", "") }
            .toMutableMap()
        trackEvent(eventName, mutableMap)
    }
}
