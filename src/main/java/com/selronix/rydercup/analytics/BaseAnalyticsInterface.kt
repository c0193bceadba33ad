/*
 * No-op AnalyticsInterface that discards every call; it is the default value of
 * LocalAnalyticsInterface.
 */
package com.selronix.rydercup.analytics

class BaseAnalyticsInterface : AnalyticsInterface {
    override fun trackScreen(screenName: String) {}
    override fun trackEvent(eventName: String, properties: Map<String, Any>) {}
    override fun trackWebviewEvent(event: String) {}
}
