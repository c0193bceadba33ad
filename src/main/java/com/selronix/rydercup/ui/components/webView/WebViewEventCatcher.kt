/*
 * Connects page DOM events to Kotlin: add registers this object as a JavaScript bridge, and
 * buildEventListener installs a listener that sends each event's detail as JSON to catcher, which
 * subclasses override.
 */
package com.selronix.rydercup.ui.components.webView

import android.webkit.JavascriptInterface
import android.webkit.WebView

abstract class WebViewEventCatcher(
    private val webView: WebView,
    val eventName: String,
    val bridgeName: String,
    val usesParams: Boolean = true
) {

    fun buildEventListener() {
        val eventListener =
            "javascript:document.addEventListener('$eventName', (e) => {$bridgeName.catcher(JSON.stringify(e.detail))})"
        webView.evaluateJavascript(eventListener, null)
    }

    fun add() {
        // WebView exposes the bridge only after the next page load.
        webView.addJavascriptInterface(this, bridgeName)
    }

    @JavascriptInterface
    open fun catcher(event: String) {
    }
}
