package com.selronix.rydercup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selronix.rydercup.activity.MainActivity
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer
import java.net.BindException
import java.time.Duration

/**
 * Base of the tests that start the app as a user does: the manifest's launcher (or a deep link)
 * through the real application, with the stand-in content server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // as the other tests: OkHttp keeps the first TLS platform it meets
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: Application = ApplicationProvider.getApplicationContext()

    protected fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Launches [intent], waits until the splash has gone and the bottom tabs show, then runs [block]. */
    protected fun launch(intent: Intent = launcher(), block: (MainActivity) -> Unit) {
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            waitForText("Rankings")
            block(activity as MainActivity)
        }
    }

    protected fun waitForText(text: String) =
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    protected fun waitForRoute(main: MainActivity, prefix: String) =
        compose.waitUntil(TIMEOUT) { route(main)?.startsWith(prefix) == true }

    protected fun nav(main: MainActivity): NavHostController = main.navController

    protected fun route(main: MainActivity): String? = nav(main).currentBackStackEntry?.destination?.route

    protected fun args(main: MainActivity): Bundle? = nav(main).currentBackStackEntry?.arguments

    /**
     * Runs the main looper's clock and the composition's, a frame at a time, until [condition] holds: for tests that
     * drive the clock themselves (screens that animate without end, the stand-in player's playhead on the looper).
     */
    protected fun until(timeout: Long = TIMEOUT, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeout ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
    }

    /** The views of [type] in the tree under [v]. */
    protected fun <T : View> descendants(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { descendants(v.getChildAt(it), type) }
        else -> emptyList()
    }

    companion object {
        const val TIMEOUT = 20_000L

        /** Before the application is made: it fetches the ads config as it starts. */
        @BeforeClass
        @JvmStatic
        fun serverUp() {
            try {
                ContentServer.start(443, 0)
            } catch (e: IllegalStateException) {
                if (e.cause !is BindException) throw e // already serving from an earlier test
            }
        }
    }
}
