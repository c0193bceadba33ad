/*
 * Tests the in-app web view and the attend tabs by starting MainActivity, mostly from deep links,
 * and then driving the shadow WebView directly. webView() waits until the shadow's last loaded URL
 * equals an expected value, so each test pins the exact address a screen loads, including the
 * added webview query. Robolectric's WebView does not load pages, so client callbacks such as
 * onPageFinished are called by hand. Analytics are checked through log lines under the Amplitude
 * tag.
 */
package com.selronix.rydercup.webview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.ui.components.webView.WebViewEventCatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the latest tab shows the article without scrolling
/** The web view screen (URL, consent script, JS bridge, leaving links, share) and the attend tabs, from the app's start. */
class WebViewAttendTest : AppTest() {
    /**
     * Targets MainActivity explicitly, so the deep link goes through the app's own routing and not
     * an intent resolver.
     */
    private fun deepLink(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri), app, MainActivity::class.java)

    /**
     * Depth-first search of the view tree that checks a view before its children and returns the
     * first WebView it meets. It returns null when the tree has none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private fun webView(main: MainActivity, url: String): WebView {
        // Compares the last URL the shadow was asked to load, not anything a page reports. It
        // waits because the screen may still be composing.
        compose.waitUntil(TIMEOUT) { main.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } == url }
        return main.window.decorView.webView()!!
    }

    /**
     * Keeps the log messages that begin with the event name, so a test can count how often that
     * event was logged.
     */
    private fun amplitude(event: String) = ShadowLog.getLogsForTag("Amplitude").map { it.msg }.filter { it.startsWith(event) }

    @Test
    fun deepLinkLoadsTheUrlWithQueryAndConsentAndRoutesLinks() = launch(deepLink("rydercup://webview?url=https://www.event.example/news/story")) { main ->
        waitForRoute(main, "WEB_VIEW")
        // The app adds the webview=1 query to the url parameter taken from the deep link.
        val url = "https://www.event.example/news/story?webview=1"
        val web = webView(main, url)
        val shadow = shadowOf(web)

        // Calling onPageFinished by hand runs the app's consent injection, whose script then
        // becomes the last evaluated JavaScript.
        shadow.webViewClient.onPageFinished(web, url)
        assertEquals("javascript:window.OTStandInConsent={\"C0002\":-1};", shadow.lastEvaluatedJavascript)
        (shadow.getJavascriptInterface("Android") as WebViewEventCatcher).catcher("""{"event_name":"Tap Hero"}""")
        assertEquals(1, amplitude("Tap Hero").size)
        // a page followed inside the web view gets the listener again
        main.runOnUiThread { shadow.webViewClient.onPageStarted(web, "https://www.event.example/news/story-2?webview=1", null) }
        assertTrue(shadow.lastEvaluatedJavascript.contains("addEventListener('trackEvent'"))

        // a link that leaves the page for the attend page goes to the tickets route
        main.runOnUiThread { shadow.webViewClient.doUpdateVisitedHistory(web, "https://www.rydercup.example/attend", false) }
        waitForRoute(main, "TICKETS")
    }

    @Test
    fun shareFromAnArticleReachesTheReceiver() = launch { main ->
        compose.onNodeWithText("Latest").performClick()
        waitForText("Points race tightens as Marsh extends his lead")
        compose.onNodeWithText("Points race tightens as Marsh extends his lead").performClick()
        val page = "https://www.event.example/news/points-race-marsh-extends-lead"
        // The article gets the same webview=1 query as the deep-linked page.
        val web = webView(main, "$page?webview=1")
        // Runs on the UI thread, where the real client would be called.
        main.runOnUiThread { shadowOf(web).webViewClient.onPageFinished(web, "$page?webview=1") }

        // the share button: the right-hand of the sub header's two 24dp round buttons
        val size = with(compose.density) { 24.dp.roundToPx() }
        // Of the clickable nodes exactly 24dp square, the one furthest right is taken as the share
        // button. maxBy throws if none match.
        val share = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.size.width == size && it.size.height == size }.maxBy { it.boundsInRoot.left }
        // The button has no text, so it is matched by its semantics id to click that exact node.
        compose.onNode(SemanticsMatcher("share") { it.id == share.id }).performClick()

        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(page, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // what the system chooser does once the user picks an app
        @Suppress("DEPRECATION")
        val sender = (chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
            ?: chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER"))!!
        // Sending the chooser's callback intent with a chosen component acts as the user's pick.
        // The destination in the logged event is taken from that component.
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.Share")), null, null)
        // Idling delivers the sent intent on the main looper before the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the share was logged zero times or more than once.
        val shared = amplitude("Share Story").single()
        assertTrue(shared, shared.contains("share_destination=whatsapp") && shared.contains("webview_url=$page"))
    }

    @Test
    fun attendShowsTheTabsEachWithItsPageAndMyTickets() = launch(deepLink("rydercup://tickets")) { main ->
        waitForRoute(main, "TICKETS")
        // The tab row must be laid out before the first tab's page is checked.
        waitForText("Getting There")
        // The first tab's page loads without a tap. Choosing Hospitality swaps the web view's URL.
        webView(main, "https://www.event.example/attend/tickets")
        compose.onNodeWithText("Hospitality").performClick()
        webView(main, "https://www.event.example/attend/hospitality")

        compose.onNodeWithText("My Tickets").performClick()
        // My Tickets leaves the web view. It starts an ACTION_VIEW intent for the tickets page
        // instead of loading it in place.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.event.example/my-tickets", started.dataString)
    }
}
