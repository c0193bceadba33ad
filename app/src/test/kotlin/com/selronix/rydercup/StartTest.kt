package com.selronix.rydercup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider
import stubs.ContentServer
import java.net.BindException

/**
 * The app as a user starts it: the manifest's launcher through the real application, with the
 * stand-in content server on this machine. The shell's classes are reached by name, so this
 * compiles while they are still on app/excluded-sources.txt; until then it is skipped.
 */
@RunWith(StartTest.Runner::class)
class StartTest {
    /** While the app's classes are excluded, the manifest's application can't be made: a plain one stands in. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass, defaultInjector().bind(GlobalConfigProvider::class.java,
        GlobalConfigProvider { Config.Builder.defaults().apply { if (!compiled()) setApplication(Application::class.java) }.build() }).build())

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun shellCompiledAndServerUp() {
        assumeTrue("MainActivity and RyderCupApplication not compiled yet", compiled())
        try {
            ContentServer.start(443, 0)
        } catch (e: IllegalStateException) {
            if (e.cause !is BindException) throw e // already serving from an earlier test
        }
    }

    @Test
    fun launcherShowsTheShellAndSwitchesTabs() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) { main ->
        assertEquals(MAIN, main.javaClass.name)
        assertEquals("$PKG.RyderCupApplication", main.application.javaClass.name)
        assertEquals("HOME", route(main))
        compose.onNodeWithText("Rankings").performClick()
        compose.waitUntil(TIMEOUT) { route(main)?.startsWith("RANKINGS") == true }
    }

    @Test
    fun deepLinkOpensTeamRankings() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://rankings/eu"))
        assertEquals("$PKG.activity.DeepLinkActivity", app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        @Suppress("UNCHECKED_CAST")
        val trampoline = Robolectric.buildActivity(Class.forName("$PKG.activity.DeepLinkActivity") as Class<Activity>, view).setup().get()
        val forwarded = shadowOf(trampoline).nextStartedActivity
        assertEquals(MAIN, forwarded.component?.className)
        assertEquals(view.data, forwarded.data)
        launch(forwarded) { main ->
            compose.waitUntil(TIMEOUT) { route(main)?.startsWith("RANKINGS") == true }
            assertEquals("eu", args(main)?.getString("teamPath"))
        }
    }

    @Test
    fun offlineShowsTheNoConnectionMessage() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        waitForText(app.getString(R.string.no_internet))
    }

    /** Launches [intent], waits until the splash has gone and the bottom tabs show, then runs [block]. */
    private fun launch(intent: Intent, block: (Activity) -> Unit) {
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            waitForText("Rankings")
            block(activity)
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun nav(main: Activity) = main.javaClass.getMethod("getNavController").invoke(main) as NavHostController

    private fun route(main: Activity): String? = nav(main).currentBackStackEntry?.destination?.route

    private fun args(main: Activity): Bundle? = nav(main).currentBackStackEntry?.arguments

    companion object {
        fun compiled() = listOf(MAIN, "$PKG.RyderCupApplication")
            .all { StartTest::class.java.classLoader.getResource(it.replace('.', '/') + ".class") != null }

        const val PKG = "com.selronix.rydercup"
        const val MAIN = "$PKG.activity.MainActivity"
        const val TIMEOUT = 20_000L
    }
}
