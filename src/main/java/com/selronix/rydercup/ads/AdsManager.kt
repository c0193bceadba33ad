/*
 * Loads the ad configuration and the advertising id used for ad requests. Construction starts a
 * coroutine on the IO dispatcher that fetches the JSON configuration over HTTP into adsConfig,
 * then reads the advertising id into ppid. Until that coroutine finishes, adsConfig is null and
 * ppid holds DEFAULT_PPID. The Mobile Ads SDK starts only when initialize is called.
 */
package com.selronix.rydercup.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream

class AdsManager(
    @ApplicationContext private val context: Context,
    private val playServices: PlayServices
) {
    /**
     * Unknown keys are skipped, relaxed JSON is accepted, and with explicitNulls off a missing
     * nullable field decodes as null.
     */
    private val jsonManager = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    var ppid: String = DEFAULT_PPID
    var adsConfig: AdsConfiguration? = null

    init {
        val io = CoroutineScope(Dispatchers.IO)
        io.launch {
            try {
                adsConfig = getAdsConfiguration()
            } catch(e: Exception) {
                Log.e("RCAds", "Error fetching Ad Config: ${e.message}")
            }
            // Runs whether or not the config fetch succeeded, because that exception is caught
            // above.
            ppid = playServices.advertisingId
        }
    }

    fun initialize() {
        MobileAds.initialize(context)
    }

    private fun getAdsConfiguration(): AdsConfiguration? {
        val url = "https://config.tour-events.example/ads/config/display?tourCode=R"
        val client = OkHttpClient()
        val request = Request.Builder()
            .get()
            .url(url)
            .addHeader("x-pgat-platform", "android")
            .build()
        val response =client.newCall(request).execute()
        // use closes the response, and a failed status or missing body yields null.
        return response.use { if (response.isSuccessful) response.body?.let {
            fromInputStream(it.byteStream())
        } else null }
    }

    private fun fromInputStream(inputStream: InputStream): AdsConfiguration? {
        val response = jsonManager.serializersModule.let { sm ->
            jsonManager.decodeFromStream<AdsConfiguration>(inputStream)
        }
        Log.d("RCAds", response.toString())
        return response
    }

}
