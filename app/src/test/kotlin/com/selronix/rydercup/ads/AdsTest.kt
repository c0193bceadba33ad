package com.selronix.rydercup.ads

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.RyderCupApplication
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.ui.components.ads.AdLoadState
import com.selronix.rydercup.ui.components.ads.AdViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Display ads: slots from the ads config (a section per screen, rows by index and position), timed refresh while at least half in view. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsTest : AppTest() {
    /** The app fetches the ads config as it starts; on a device that is done during the splash. */
    @Before
    fun adsConfigFetched() = until { (app as RyderCupApplication).adsManager.adsConfig != null }

    @Test
    fun homeAndLatestNewsShowTheConfiguredSlots() = launch { main ->
        compose.mainClock.autoAdvance = false // the home carousel animates without end
        // points race (the config's eventState): section homepagepointsrace, row "top" at index 1, before the team rankings card
        val home = loadedAd(main, "/21800001/ryder-cup/home")
        until { compose.onAllNodesWithText("TEAM RANKINGS").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(top(home) > compose.onNodeWithText("Watch").fetchSemanticsNode().boundsInWindow.bottom)
        assertTrue(top(home) + home.height <= compose.onNodeWithText("TEAM RANKINGS").fetchSemanticsNode().boundsInWindow.top)
        assertEquals(150, home.height) // 320x50 at density 3

        compose.onNodeWithText("Latest").performClick()
        val news = loadedAd(main, "/21800001/ryder-cup/news") // section latestnews, row "top": above the filters
        until { compose.onAllNodesWithText("Team:").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(top(news) + news.height <= compose.onNodeWithText("Team:").fetchSemanticsNode().boundsInWindow.top)
    }

    @Test
    fun timedRefreshCountsWhileInViewAndPausesBelowHalf() = launch { main ->
        compose.mainClock.autoAdvance = false
        val ad = loadedAd(main, "/21800001/ryder-cup/home")
        val vm = ViewModelProvider(nav(main).getBackStackEntry("HOME"))["rc-home-points top", AdViewModel::class.java]
        until(45_000) { vm.adState.value.refreshCount == 1 && vm.adState.value.loadState == AdLoadState.LOADED } // every 30 s

        val list = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        val dy = top(ad) - list.fetchSemanticsNode().boundsInWindow.top + ad.height * 0.6f
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, dy) } // 40 % of the ad left in view
        until { !vm.isFixedRefreshTimerRunning.value && !vm.isResumeRefreshTimerRunning.value }
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, -dy) }
        until { vm.isResumeRefreshTimerRunning.value }
        assertEquals(1, vm.adState.value.refreshCount)
    }

    private fun loadedAd(main: MainActivity, unit: String): AdManagerAdView {
        until { descendants(main.window.decorView, AdManagerAdView::class.java).any { it.adUnitId == unit && it.height > 0 } }
        return descendants(main.window.decorView, AdManagerAdView::class.java).first { it.adUnitId == unit }
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1].toFloat()
}
