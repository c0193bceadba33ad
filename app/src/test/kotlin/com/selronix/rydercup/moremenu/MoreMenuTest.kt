/*
 * Drives the More tab of the launched app and checks where each kind of menu item leads: a screen
 * of the navigation graph, a URL opened in the in-app web view, a browser intent, or a heading
 * that leads nowhere. A second test answers the tracking-consent dialog both ways and reads
 * Amplitude's optOut flag after each answer. openMore must run before any tap. tap scrolls the one
 * scrollable list to the text first, so items below the fold can be reached.
 */
package com.selronix.rydercup.moremenu

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.amplitude.android.Amplitude
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.R
import com.selronix.rydercup.RyderCupApplication
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.navigation.PathFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The more tab: the config's MORE items, each kind of target, and the tracking-consent choice. */
class MoreMenuTest : AppTest() {
    @Test
    fun itemsOfEachKindOpenTheirTarget() = launch { main ->
        openMore()
        tap("Manage Notifications") // a screen of the graph
        waitForRoute(main, "NOTIFICATIONS")
        compose.onNodeWithText("BACK").performClick() // the settings bar's back
        waitForRoute(main, "MORE")
        tap("Terms of Service") // a url: the web view route
        waitForRoute(main, "WEB_VIEW")
        assertEquals("https://www.event.example/terms", args(main)?.getString("webUrl"))
        back(main)
        tap("My Tickets") // my tickets: the browser, as the tickets button does
        // The browser launch leaves the app's route alone; Robolectric only records the started
        // intent, which is read back here.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://www.event.example/my-tickets"), started.data)
        tap("About") // a heading only
        // A heading has no target, so the route is still MORE after the tap.
        assertEquals("MORE", route(main))
        // a link with a query of its own reaches the web view whole, as a menu item's link does
        nav(main).navigate(PathFinder.findRoute("https://www.event.example/search?q=ryder&page=2", "", main))
        waitForRoute(main, "WEB_VIEW")
        assertEquals("https://www.event.example/search?q=ryder&page=2", args(main)?.getString("webUrl"))
    }

    @Test
    fun consentChoiceTurnsAnalyticsOnAndOff() = launch { main ->
        openMore()
        tap(app.getString(R.string.tracking_consent))
        choose(AlertDialog.BUTTON_POSITIVE)
        assertFalse(amplitude(main)!!.configuration.optOut)
        tap(app.getString(R.string.tracking_consent))
        choose(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(amplitude(main)!!.configuration.optOut)
    }

    private fun openMore() {
        compose.onNodeWithText("More").performClick()
        waitForText("My Tickets")
    }

    private fun tap(text: String) {
        // onNode(hasScrollAction()) needs exactly one scrollable node on screen; a second scroller
        // would make the lookup fail.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun back(main: MainActivity) {
        main.runOnUiThread { nav(main).popBackStack() }
        waitForRoute(main, "MORE")
    }

    private fun choose(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // AlertDialog posts its button handler to the main looper, so idling it applies the choice
        // before optOut is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun amplitude(main: MainActivity): Amplitude? {
        val manager = (main.application as RyderCupApplication).amplitudeManager
        // Reads AmplitudeManager's private amplitude field by reflection; a null result makes the
        // callers' !! throw.
        return AmplitudeManager::class.java.getDeclaredField("amplitude").apply { isAccessible = true }.get(manager) as Amplitude?
    }
}
