/*
 * Declares the analytics contract used across the app, plus a Compose local whose default is the
 * no-op BaseAnalyticsInterface when no provider supplies an implementation.
 */
package com.selronix.rydercup.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface AnalyticsInterface {
    fun trackScreen(screenName: String)
    fun trackEvent(eventName: String, properties: Map<String, Any>)
    fun trackWebviewEvent(event: String)
}

val LocalAnalyticsInterface: ProvidableCompositionLocal<AnalyticsInterface> =
    staticCompositionLocalOf { BaseAnalyticsInterface() }
