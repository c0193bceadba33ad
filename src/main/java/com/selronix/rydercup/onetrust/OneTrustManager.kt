/*
 * Wraps one OneTrust headless SDK instance bound to the application context. initialize starts it
 * with a fixed storage host and language, and the UI setup, preference center and WebView consent
 * calls all go through that same instance. registerReceiver attaches the manager's single
 * OneTrustBroadcastReceiver so consent broadcasts can reach the analytics setup.
 */
package com.selronix.rydercup.onetrust

import android.content.Context
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OneTrustManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        const val STORAGE_URL = "cdn.cookielaw.org"
        const val LANGUAGE_CODE = "en"
    }

    /**
     * Created once per manager, and with the singleton binding in OneTrustModule every caller
     * shares this instance.
     */
    private val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)

    private val otBroadcastReceiver = OneTrustBroadcastReceiver()

    fun initialize() {
        // The profile flag is passed as the string "false", asking the SDK not to create a
        // profile.
        val otSdkParams =
            OTSdkParams.SdkParamsBuilder.newInstance().shouldCreateProfile("false").build()
        // The outcome arrives only through the callback, which just logs it, so initialize returns
        // nothing that tells callers whether startup worked.
        otPublishersHeadlessSDK.startSDK(
            STORAGE_URL,
            "ONETRUST_DOMAIN_ID_PLACEHOLDER",
            LANGUAGE_CODE,
            otSdkParams,
            false,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    println("OneTrust Initialization success = " + otSuccessResponse.responseData)
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    otErrorResponse.responseCode
                    otErrorResponse.responseMessage
                    println("OneTrust Initialization error = $otErrorResponse")
                }
            })
    }

    /**
     * uiType is passed to the SDK unchanged, so its valid values are the ones the SDK defines.
     */
    fun setUpUI(appCompatActivity: AppCompatActivity, uiType: Int) =
        otPublishersHeadlessSDK.setupUI(appCompatActivity, uiType)

    fun showTrackingConsentPreference(appCompatActivity: AppCompatActivity) {
        otPublishersHeadlessSDK.showPreferenceCenterUI(appCompatActivity)
    }

    /**
     * Returns the OneTrust consent payload for use in a WebView
     */
    fun getConsentPayloadForWebView(): String {
        return otPublishersHeadlessSDK.getOTConsentJSForWebView()
    }

    fun registerReceiver(intentFilter: IntentFilter) {
        // Registered as not exported, so other apps cannot deliver broadcasts to it; the filter
        // chooses which actions arrive, and the receiver acts only on C0002.
        context.registerReceiver(otBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }
}
