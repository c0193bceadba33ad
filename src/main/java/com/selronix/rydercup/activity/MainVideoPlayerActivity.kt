/*
 * Hosts a video player screen. It reads the video id, seek position, autoplay and full-screen
 * flags from the launching intent, hands them to MainPlayerViewModel to load the video, and
 * renders Compose content from the view model's player and page state. Once the view model exposes
 * a player view, a LifecycleUtil is built around it, and the activity forwards each lifecycle
 * callback to it; the creation bundle is held until that happens. Picture-in-picture is configured
 * at creation, entered on user leave when an IMA component exists and no ad is playing, and
 * unregistered on destroy. Dismissal broadcasts the current video id and seek position locally,
 * then finishes the task.
 */
package com.selronix.rydercup.activity

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.pictureinpicture.PictureInPictureManagerException
import com.brightcove.player.util.LifecycleUtil
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selronix.rydercup.activity.viewmodel.MainPlayerViewModel
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.screens.VideoPlayerScreen
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.parseNavScreenTitle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_MainVideoPlayerActivity base class, which injects amplitudeManager
 * during super.onCreate, before setContent reads it.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainVideoPlayerActivity : Hilt_MainVideoPlayerActivity() {

    private val viewModel by viewModels<MainPlayerViewModel>()
    /**
     * Stays null until a player view exists, so every lifecycle override uses safe calls and does
     * nothing before then.
     */
    private var lifecycleUtil: LifecycleUtil? = null

    // Held until the player view exists so LifecycleUtil can be created with it
    private var savedInstanceState: Bundle? = null

    /**
     * Provided to the composition below as LocalAnalyticsInterface, so composables reach it
     * without a parameter.
     */
    @Inject
    lateinit var amplitudeManager: AmplitudeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "article_id" leaves videoId null and skips the load effect entirely; the other
        // extras default to 0 and false.
        val videoId: String? = intent.getStringExtra("article_id")
        val seekPosition = intent.getLongExtra("seek_position", 0)
        val isAutoPlay = intent.getBooleanExtra("auto_play", false)
        val isFullScreenModeOnly = intent.getBooleanExtra("isFullScreenOnly", false)

        // The manager is configured before any content is set, so its caption and user-leave
        // settings apply to the first PiP entry.
        configurePictureInPicture()
        enableEdgeToEdge()

        setContent {
            val playerState = viewModel.playerState.collectAsStateWithLifecycle()
            val videoPageState = viewModel.videoPageState.collectAsStateWithLifecycle()
            val playerView = playerState.value.playerView

            // This runs on every recomposition. A view that already has a LifecycleUtil only
            // keeps the held bundle cleared; any other non-null view gets a new one at once.
            if (playerView.value != null) {
                // Compares by identity, so only a different view instance replaces the existing
                // LifecycleUtil.
                if (lifecycleUtil?.baseVideoView === playerView.value){
                    this.savedInstanceState = null
                } else {
                    lifecycleUtil = LifecycleUtil(playerView.value)
                    // Inside this lambda, savedInstanceState is the onCreate parameter, not the
                    // field, so the original creation bundle is passed.
                    lifecycleUtil?.onCreate(savedInstanceState, this)
                }
            } else {
                // While no view exists, the parameter is copied into the field so
                // initializeLifecycleUtil can pass it later.
                this.savedInstanceState = savedInstanceState
            }
            val systemUiController = rememberSystemUiController()

            systemUiController.setSystemBarsColor(color = black)

            val configuration = LocalConfiguration.current
            // Recomputed only when the orientation value changes, not on every configuration
            // change.
            val isLandscape = remember (configuration.orientation) {
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }

            // The effect is keyed on the MutableState holder, not its value, so it restarts only
            // if the holder changes; value changes are tracked by the flow it starts.
            LaunchedEffect(playerView) {
                initLifecycleUtilsWhenPlayerCreated(playerView)
            }

            LaunchedEffect(Unit) {
                // takeIf with a non-null test acts as a plain null check, so both calls run only
                // for a real id.
                videoId.takeIf { it != null }?.let {
                    viewModel.setPlayerStateParams(
                        it,
                        isAutoPlay,
                        seekPosition,
                        isFullScreenModeOnly
                    )
                    viewModel.loadVideo(it)
                }
            }

            // Back presses go through onDismiss so the result broadcast is sent before finishing.
            BackHandler { onDismiss() }

            RyderCupTheme {
                CompositionLocalProvider(
                    LocalAnalyticsInterface provides amplitudeManager
                ) {
                    val analytics = LocalAnalyticsInterface.current
                    // Logs one "View Screen" event, named as the full-screen detail screen when
                    // isFullScreenModeOnly is true, otherwise with the player screen title.
                    LaunchedEffect(Unit) {
                        analytics.trackEvent(
                            "View Screen",
                            mutableMapOf(
                                "screen_name" to if (isFullScreenModeOnly) {
                                    "FULL_SCREEN_VIDEO_DETAIL".parseNavScreenTitle()
                                } else {
                                    VideoPlayerScreen.title()
                                }
                            )
                        )
                    }

                    MainVideoPlayerContent(
                        isFullScreen = isFullScreenModeOnly,
                        dismissCallback = ::onDismiss,
                        isLandscape = isLandscape,
                        playerState = playerState,
                        videoPageState = videoPageState,
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // This is the id the view model already holds, used to detect a repeat request.
        val currentId = viewModel.playerState.value.videoId.value
        val id = intent.getStringExtra("article_id")
        val seekPosition = intent.getLongExtra("seek_position", 0)
        val isAutoPlay = intent.getBooleanExtra("auto_play", false)
        val isFullScreenModeOnly = intent.getBooleanExtra("isFullScreenOnly", false)

        // A repeated or missing id is ignored. For example, with "A" playing, a new intent for "A"
        // does nothing, while one for "B" resets ads, stores the new parameters and calls
        // loadVideo("B", true).
        if (id != currentId && id != null) {
            viewModel.resetAds()
            viewModel.setPlayerStateParams(id, isAutoPlay, seekPosition, isFullScreenModeOnly)
            viewModel.loadVideo(id, true)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleUtil?.activityOnStart()
    }

    override fun onRestart() {
        super.onRestart()
        lifecycleUtil?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        lifecycleUtil?.activityOnResume()
    }

    override fun onPause() {
        super.onPause()
        lifecycleUtil?.activityOnPause()
    }

    override fun onStop() {
        super.onStop()
        lifecycleUtil?.activityOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model is reset before LifecycleUtil is told the activity is destroyed.
        viewModel.resetViewModel()

        lifecycleUtil?.activityOnDestroy()
        // unregisterActivity can throw PictureInPictureManagerException; it is logged and not
        // rethrown, so the rest of destruction is unaffected.
        try {
            PictureInPictureManager.getInstance().unregisterActivity(this)
        } catch (e: PictureInPictureManagerException) {
            Log.e("PictureInPictureManager", e.message ?: "")
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        PictureInPictureManager
            .getInstance()
            .onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // When the PiP window is expanded back, the activity is started or resumed. A CREATED
        // state here means it was stopped, and that case is treated as a dismissal.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            // App has been closed from PiP mode
            onDismiss()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        try {
            // A null IMA component also blocks PiP, not only an ad that is playing.
            val imaComponent = viewModel.playerState.value.imaComponent.value
            if (imaComponent != null && !imaComponent.isPlayingAd())
                PictureInPictureManager.getInstance().onUserLeaveHint()

        } catch (e: PictureInPictureManagerException) {
            Log.e("PictureInPictureManager", e.message ?: String.empty)
        }
    }

    /**
     * The builder calls return values that are ignored, and that is what the lint suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private fun configurePictureInPicture() {
        PictureInPictureManager.getInstance()
            .setClosedCaptionsEnabled(true)
            .setOnUserLeaveEnabled(true)
    }

    private fun initializeLifecycleUtil(playerView: BrightcoveExoPlayerVideoView) {
        // Replaces any existing LifecycleUtil. Clearing the field afterwards means only the first
        // util created this way receives the held bundle.
        lifecycleUtil = LifecycleUtil(playerView)
        lifecycleUtil?.onCreate(savedInstanceState, this)
        savedInstanceState = null
    }

    private fun initLifecycleUtilsWhenPlayerCreated(playerView: MutableState<BrightcoveExoPlayerVideoView?>) {
        // The collector runs in lifecycleScope, so it lives until the activity is destroyed rather
        // than ending with the composition effect.
        lifecycleScope.launch {
            // snapshotFlow emits whenever the state's value changes. filterNotNull drops nulls and
            // distinctUntilChanged drops a repeat of the same instance, so each new view is
            // initialized once by this path.
            snapshotFlow { playerView.value }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { playerView ->
                    initializeLifecycleUtil(playerView)
                }
        }
    }

    private fun onDismiss() {
        viewModel.resetViewModel()
        // Sent through LocalBroadcastManager, so only receivers registered in this process get the
        // result action.
        val intent = Intent("com.selronix.rydercup.ACTION_VIDEO_PLAYER_RESULT").apply {
            putExtra("article_id", viewModel.playerState.value.videoId.value)
            putExtra("seek_position", viewModel.playerState.value.seekPosition.longValue)
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // finishAndRemoveTask removes the task as well as finishing it, so no PiP window or task
        // entry stays behind.
        finishAndRemoveTask()
    }
}
