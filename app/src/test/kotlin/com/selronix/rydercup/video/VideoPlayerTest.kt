/*
 * Drives the video player screen under Robolectric. A deep link into MainActivity, or an intent
 * built by playerIntent, launches MainVideoPlayerActivity, and player() hands that activity's
 * MainPlayerViewModel to each test's block. The view model's playerState holds the player view,
 * which view() unwraps so tests can read the current video and whether it is playing. Playback
 * time moves only when play() idles the main looper, so every completion or position check comes
 * after a play call. player() also sets the shown field, which a test reads later to press back on
 * that same activity.
 */
package com.selronix.rydercup.video

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.apollographql.apollo.ApolloClient
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import com.selronix.rydercup.activity.viewmodel.MainPlayerViewModel
import com.selronix.rydercup.ads.di.AdsModule
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.audio.AudioFocus
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.repositories.VideoRepository
import com.valrador.rydercup.mwintegration.client.MWIClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The player: a video link opens it on the video with its up-next list; completion, an unknown id, the position handed back. */
class VideoPlayerTest : AppTest() {
    /**
     * Assigned in player()'s onActivity callback before the block runs. The closing test reads it
     * to press back and then check isFinishing.
     */
    private lateinit var shown: MainVideoPlayerActivity

    @Test
    fun videoLinkOpensThePlayerWithTheVideoAndItsUpNext() {
        // Filled inside launch's block and asserted after that scenario ends, so lateinit avoids a
        // placeholder Intent.
        lateinit var started: Intent
        // MainActivity answers the video link by starting the player activity, not by showing the
        // video itself. The link's last path segment becomes the article_id extra checked below.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://latest/video/6390000000102"), app, MainActivity::class.java)) { main ->
            until { shadowOf(main).peekNextStartedActivity() != null }
            // peekNextStartedActivity only looks at the queue. nextStartedActivity then removes
            // the intent so it can be relaunched through player().
            started = shadowOf(main).nextStartedActivity
        }
        assertEquals(MainVideoPlayerActivity::class.java.name, started.component?.className)
        assertEquals("6390000000102", started.getStringExtra("article_id"))
        // The captured intent is relaunched as its own scenario, because Robolectric records
        // started activities without creating them.
        player(started) { vm ->
            waitForText("Captain Whitcomb on building a team room")
            waitForText("Aalto and Mulvey talk partnerships") // the first up-next card
            // The up-next order is read from the view model's page state, not from the screen. A
            // null entry in the list would show here as a null id.
            assertEquals(listOf("6390000000103", "6390000000106", "6390000000101", "6390000000105", "6390000000104"),
                vm.videoPageState.value?.upNextVideo?.map { it?.id })
            until { view(vm).isPlaying }
            assertEquals("Captain Whitcomb on building a team room", view(vm).currentVideo.name) // the catalogue's video
        }
    }

    @Test
    fun completionMovesToTheNextVideoOnlyWithAutoplayOn() = player(playerIntent("6390000000105")) { vm ->
        until { view(vm).isPlaying }
        // play() steps in 500 ms ticks, so 97 s is 194 ticks, one second past the end. That lets
        // completion load the next up-next entry.
        play(Duration.ofSeconds(97)) // 96 s long; autoplay is on
        // Completing 6390000000105 leads to 6390000000102, so that id comes next in its up-next
        // list.
        until { view(vm).currentVideo?.id == "6390000000102" && view(vm).isPlaying }
        waitForText("Captain Whitcomb on building a team room")

        // the autoplay switch (the close button comes first among the nodes beside the label)
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Autoplay", substring = true))).onLast().performClick()
        // Waits until the view model sees the toggle, so the next completion is judged with
        // autoplay off.
        until { !vm.playerState.value.isAutoPlayEnabled.value }
        // 373 s is 746 ticks, one second past the 372 s length.
        play(Duration.ofSeconds(373)) // 372 s long
        until { !view(vm).isPlaying }
        // Two more seconds give a late switch time to happen. The video must still be
        // 6390000000102 and stopped.
        play(Duration.ofSeconds(2))
        assertEquals("6390000000102", view(vm).currentVideo?.id)
        assertFalse(view(vm).isPlaying)
    }

    @Test
    fun unknownIdGetsTheCatalogError() = player(playerIntent("6390000009999")) { vm ->
        until { ShadowLog.getLogsForTag("VideoLoader").any { "VIDEO_NOT_FOUND" in it.msg } }
        // After the error the loading flag drops, the player view gets no video and no page state
        // is published.
        until { !vm.playerState.value.isLoading.value }
        assertNull(view(vm).currentVideo)
        assertNull(vm.videoPageState.value)
    }

    @Test
    fun aFailedMetadataFetchClearsTheSpinner() {
        // Builds the view model by hand with the collaborators the app would inject, so the
        // repository can point at a GraphQL endpoint whose fetch fails.
        val playServices = AdsModule.providesPlayServices(app)
        val missing = MWIClient(ApolloClient.Builder().httpServerUrl("https://graphql.example/missing").build()) // the stand-in answers 404
        val vm = MainPlayerViewModel(VideoLoader(AppConfigurationManager(app)), VideoRepository(missing),
            AudioFocus(app.getSystemService(AudioManager::class.java)!!), AmplitudeManager(app, playServices), AdsModule.providesAdsManager(app, playServices))
        vm.loadVideo("6390000000102")
        // loadVideo sets the loading flag before any network answer comes back, so this assert
        // needs no wait.
        assertTrue(vm.playerState.value.isLoading.value)
        // The failed fetch must reset isLoading, or this wait runs out.
        until { !vm.playerState.value.isLoading.value }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // the history table's rows in view
    fun closingHandsTheSeekPositionBackToTheCarouselVideo() = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://history"), app, MainActivity::class.java)
    ).use { scenario ->
        lateinit var main: MainActivity
        scenario.onActivity { main = it }
        // Waits for the history route and for exactly one "2025" node, because onNodeWithText
        // below fails on none or several matches.
        until { route(main) == "HISTORY" && compose.onAllNodesWithText("2025", useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("2025", useUnmergedTree = true).performClick()
        compose.mainClock.autoAdvance = false // from here driven by until(): the carousel's video plays on
        until { inline(main)?.isPlaying == true } // the year's media carousel opens on its video, playing inline
        val at = IntArray(2).also { inline(main)!!.getLocationInWindow(it) }
        val root = compose.onRoot().fetchSemanticsNode().boundsInWindow
        // getLocationInWindow gives the inline player's top-left corner in window pixels.
        // Subtracting the compose root's window bounds turns that into root coordinates. For
        // example, a view at (100, 600) with the root at (0, 80) is clicked at (140, 560).
        compose.onRoot().performTouchInput { click(Offset(at[0] - root.left + 40f, at[1] - root.top + 40f)) }
        until { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        // Pairing the two extras makes one assertion whose failure shows both. The carousel opens
        // the player in full-screen-only mode.
        assertEquals("6390000000105" to true, started.getStringExtra("article_id") to started.getBooleanExtra("isFullScreenOnly", false))
        // MainActivity leaves RESUMED here and returns to it only after the player's result has
        // been delivered.
        scenario.moveToState(Lifecycle.State.STARTED) // covered by the player
        player(started) { vm ->
            until { view(vm).isPlaying }
            // seekTo runs on the UI thread. One second of looper time then lets the view model
            // record a position of at least 50 000 ms.
            compose.runOnUiThread { view(vm).seekTo(50_000) }
            play(Duration.ofSeconds(1))
            assertTrue(vm.playerState.value.seekPosition.longValue >= 50_000)
            // Pressing back finishes the player activity, and that is what sends the position
            // back.
            compose.runOnUiThread { shown.onBackPressedDispatcher.onBackPressed() }
            assertTrue(shown.isFinishing)
        }
        shadowOf(Looper.getMainLooper()).idle() // the result broadcast
        scenario.moveToState(Lifecycle.State.RESUMED)
        // The inline video plays again from at least the 50 s handed back, which shows the result
        // reached the carousel.
        until { inline(main)!!.isPlaying && inline(main)!!.currentPositionLong >= 50_000 }
    }

    /**
     * auto_play set to true and a seek of 0 make playback start from the beginning without a tap.
     */
    private fun playerIntent(id: String) = Intent(app, MainVideoPlayerActivity::class.java)
        .putExtra("article_id", id).putExtra("seek_position", 0L).putExtra("auto_play", true)

    /**
     * use closes the scenario once block returns, so every check on the player belongs inside
     * block.
     */
    private fun player(intent: Intent, block: (MainPlayerViewModel) -> Unit) =
        ActivityScenario.launch<MainVideoPlayerActivity>(intent).use { scenario ->
            lateinit var vm: MainPlayerViewModel
            scenario.onActivity { shown = it; vm = ViewModelProvider(it)[MainPlayerViewModel::class.java] }
            // The player view is attached later, so view() would throw on its !! before this wait.
            until { vm.playerState.value.playerView.value != null }
            block(vm)
        }

    /**
     * Throws through !! if called before the player view exists. player() prevents that by waiting
     * for it.
     */
    private fun view(vm: MainPlayerViewModel) = vm.playerState.value.playerView.value!!

    /** Moves the main looper's clock, on which the stand-in player's playhead runs. */
    private fun play(time: Duration) =
        repeat((time.toMillis() / 500).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    /**
     * Searches the whole MainActivity window for the player view showing 6390000000105. It returns
     * null until the carousel has loaded that video.
     */
    private fun inline(main: MainActivity): BrightcoveExoPlayerVideoView? =
        descendants(main.window.decorView, BrightcoveExoPlayerVideoView::class.java).firstOrNull { it.currentVideo?.id == "6390000000105" }
}
