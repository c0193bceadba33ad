/*
 * Logs each web event string that arrives from the page bridge under the webJS tag, then forwards
 * it unchanged to analyticsInterface.trackWebviewEvent.
 */
package com.selronix.rydercup.ui.components.webView

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.selronix.rydercup.analytics.AnalyticsInterface

class WebTracker(
    webView: WebView,
    eventName: String,
    bridgeName: String,
    private val analyticsInterface: AnalyticsInterface,
) : WebViewEventCatcher(webView, eventName, bridgeName) {

    /**
     * Without this annotation the page could not call the override through the bridge.
     */
    @JavascriptInterface
    override fun catcher(event: String) {
        Log.d(
            "webJS", """
            Track: $event
            """.trimIndent()
        )
        analyticsInterface.trackWebviewEvent(event)
    }
}
