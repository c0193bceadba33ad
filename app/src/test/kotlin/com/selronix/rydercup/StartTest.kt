/*
 * Drives the app shell from a real launch. It checks that the launcher lands on HOME and a tab
 * click reaches RANKINGS. It checks that a rydercup view intent resolves to DeepLinkActivity,
 * which forwards the same URI to MainActivity. It checks that a low versionName brings up the
 * update dialog and that a lost network shows the offline text. The update test calls
 * ActivityScenario directly rather than AppTest.launch, so it never waits for the Rankings tab.
 */
package com.selronix.rydercup

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.selronix.rydercup.activity.DeepLinkActivity
import com.selronix.rydercup.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shell: launcher, bottom tabs, deep links through the trampoline, the offline message. */
class StartTest : AppTest() {
    @Test
    fun launcherShowsTheShellAndSwitchesTabs() = launch { main ->
        assertEquals(RyderCupApplication::class.java, main.application.javaClass)
        assertEquals("HOME", route(main))
        compose.onNodeWithText("Rankings").performClick()
        waitForRoute(main, "RANKINGS")
    }

    @Test
    fun deepLinkOpensTeamRankings() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://rankings/eu"))
        // The manifest must route this view intent to the trampoline activity, not straight to
        // MainActivity.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        // nextStartedActivity returns the intent the trampoline started during setup; the two
        // asserts below require it to name MainActivity and carry the same URI.
        val forwarded = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals(view.data, forwarded.data)
        launch(forwarded) { main ->
            waitForRoute(main, "RANKINGS")
            // The path segment after rankings must arrive as the teamPath navigation argument.
            assertEquals("eu", args(main)?.getString("teamPath"))
        }
    }

    @Test
    fun versionBelowTheConfigsMinimumShowsTheUpdateDialog() {
        // Set before the launch, so the version check run at start-up sees 0.9.0.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        ActivityScenario.launch<Activity>(launcher()).use { waitForText("Update Now") }
    }

    @Test
    fun offlineShowsTheNoConnectionMessage() = launch {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Calls onLost on every registered network callback, as the platform does when the active
        // network goes away.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        waitForText(app.getString(R.string.no_internet))
    }
}
