// Pending (not on the test source root): needs WebViewItem, WebViewUI, WebViewViewModel, Attend, AttendViewModel in the build,
// which wait for PathFinder, OneTrustManager (via OneTrustBroadcastReceiver -> RyderCupApplication) and ErrorDisplay to compile.
// Passed once against temporary stand-ins of those three. Move to src/test/kotlin/com/selronix/rydercup/webview/ when they compile.
package com.selronix.rydercup.webview

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.di.MWIntegrationModule
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.onetrust.OneTrustManager
import com.selronix.rydercup.repositories.di.RepositoryProvider
import com.selronix.rydercup.screens.webView.WebViewScreen
import com.selronix.rydercup.screens.webView.appendQueryIfMissing
import com.selronix.rydercup.ui.components.tickets.Attend
import com.selronix.rydercup.ui.components.tickets.AttendViewModel
import com.selronix.rydercup.ui.components.webView.WebViewEventCatcher
import com.selronix.rydercup.ui.components.webView.WebViewViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer

/** The web view screen (URL, consent script, JS bridge, leaving links, share) and the attend tabs from the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WebViewAttendTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
    private fun Activity.webView() = window.decorView.webView()!!

    @Test
    fun loadsTheUrlWithQueryAndConsentAndRoutesLinksAndShares() {
        assertEquals("https://www.event.example/a?x=2&webview=1", "https://www.event.example/a?x=2".appendQueryIfMissing("webview", "1"))
        val url = "https://www.event.example/news/story".appendQueryIfMissing("webview", "1")
        assertEquals(url, url.appendQueryIfMissing("webview", "1"))

        val events = mutableListOf<String>()
        val routes = mutableListOf<String>()
        val analytics = object : AnalyticsInterface {
            override fun trackScreen(screenName: String) {}
            override fun trackEvent(eventName: String, properties: Map<String, Any>) { events += eventName }
            override fun trackWebviewEvent(event: String) { events += event }
        }
        activity.setContent {
            CompositionLocalProvider(LocalAnalyticsInterface provides analytics) {
                WebViewScreen(url = url, showShare = true, onUrlChanged = { routes += it }, model = WebViewViewModel(OneTrustManager(app)))
            }
        }
        compose.waitForIdle()
        val web = activity.webView()
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        shadow.webViewClient.onPageFinished(web, url)
        assertEquals("javascript:window.OTStandInConsent={\"C0002\":-1};", shadow.lastEvaluatedJavascript)
        (shadow.getJavascriptInterface("Android") as WebViewEventCatcher).catcher("""{"event_name":"Tap Hero"}""")
        assertEquals(listOf("View Screen", """{"event_name":"Tap Hero"}"""), events)

        // a link that leaves the page for the attend page goes to the TICKETS route
        shadow.webViewClient.doUpdateVisitedHistory(web, "https://www.rydercup.example/attend", false)
        assertEquals(listOf("TICKETS"), routes)

        // share: the chooser carries the page without the marker
        compose.waitForIdle()
        compose.onAllNodes(hasClickAction())[1].performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("https://www.event.example/news/story", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun attendShowsTheStandInTabsAndMyTickets() {
        try { ContentServer.start(443, 0) } catch (e: IllegalStateException) { }
        val config = AppConfigurationManager(app)
        val client = MWIntegrationModule().run { providesMwIntegration(providesApolloClient(config)) }
        val model = AttendViewModel(config, RepositoryProvider.providesContentRepository(client), OneTrustManager(app))
        val end = System.currentTimeMillis() + 20_000
        while (model.uiState.value.pageState !is PageState.Loaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = model.uiState.value
        assertEquals(listOf("Tickets", "Hospitality", "Getting There"), state.attendTabs.map { it.label })
        assertEquals("https://www.event.example/my-tickets", state.accessTicketsUrl)

        activity.setContent { Attend(model = model) {} }
        compose.waitForIdle()
        assertEquals("https://www.event.example/attend/tickets", shadowOf(activity.webView()).lastLoadedUrl)
        compose.onNodeWithText("My Tickets").performClick()
        assertEquals("https://www.event.example/my-tickets", shadowOf(activity).nextStartedActivity.dataString)
    }
}
