package com.selronix.rydercup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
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
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer
import java.net.BindException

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
