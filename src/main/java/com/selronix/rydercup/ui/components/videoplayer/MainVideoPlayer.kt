/*
 * Hosts the screen-level video view inside Compose and wires its events to VideoPlayerState. The
 * AndroidView factory reuses the view already held in state.playerView; only a freshly created
 * view is stored, registered for picture-in-picture, given listeners and given an ads component,
 * so listeners are not attached twice. Listeners write full-screen, play, seek and tracking flags
 * back into the shared state and report one "Play Video" analytics event while isVideoPlayTracked
 * is false. setupAds builds the IMA component with ad rules enabled and answers each ads request
 * with a tag URL built from the ppid.
 */
package com.selronix.rydercup.ui.components.videoplayer

import android.util.Log
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.ima.GoogleIMAEventType
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.selronix.rydercup.activity.viewmodel.MainPlayerViewModel
import com.selronix.rydercup.activity.viewmodel.VideoPlayerState
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.screens.VideoPlayerScreen
import com.selronix.rydercup.utils.findActivity
import com.selronix.rydercup.utils.parseNavScreenTitle

/**
 * Main/Screen level Video Player configuration
 */
@Composable
fun MainVideoPlayer(
    state: VideoPlayerState,
    isInFullScreen: MutableState<Boolean>,
    onExitFullScreen: () -> Unit = {},
    onCompleted: () -> Unit = {},
) {
    val playerViewModel = hiltViewModel<MainPlayerViewModel>()
    val analytics = LocalAnalyticsInterface.current

    if (state.isFullScreenModeOnly.value) {
        // Keyed on Unit, this runs once per entry into composition, so a reused view is also
        // pushed into full screen, which the factory branch only does for new views.
        LaunchedEffect(Unit) {
            state.playerView.value?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)
        }
    }

    AndroidView(
        factory = { context ->
            val existingView = state.playerView.value
            if (existingView != null) {
                // A reused view keeps the listeners and ads component it got when first created.
                existingView
            } else {
                BrightcoveExoPlayerVideoView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                    // Call this asap
                    finishInitialization()

                    // Stored before any listener is attached, so later compositions and other
                    // state users find this same view.
                    state.playerView.value = this

                    // Picture-in-picture registration is skipped when the context does not resolve
                    // to an activity.
                    val activity = context.findActivity()
                    activity?.let {
                        PictureInPictureManager
                            .getInstance()
                            .registerActivity(it, this)
                    }

                    // A new view is brought to the screen's mode: full screen in full-screen-only
                    // mode, windowed otherwise.
                    if (state.isFullScreenModeOnly.value && !isInFullScreen.value) {
                        // A new view is driven to the screen's mode: for example full-screen-only
                        // with isInFullScreen false emits ENTER, and windowed with isInFullScreen
                        // true emits EXIT; matching states emit nothing.
                        eventEmitter.emit(EventType.ENTER_FULL_SCREEN)
                    } else if (!state.isFullScreenModeOnly.value && isInFullScreen.value) {
                        eventEmitter.emit(EventType.EXIT_FULL_SCREEN)
                    }

                    eventEmitter.on(EventType.DID_ENTER_FULL_SCREEN) {
                        // isInFullScreen follows the DID_ events, so it reflects the mode the view
                        // actually reached rather than what was requested.
                        isInFullScreen.value = true
                    }

                    eventEmitter.on(EventType.DID_EXIT_FULL_SCREEN) {
                        // In full-screen-only mode, leaving full screen means leaving the player,
                        // so onExitFullScreen runs and isInFullScreen stays true.
                        if (state.isFullScreenModeOnly.value) {
                            onExitFullScreen()
                        } else {
                            isInFullScreen.value = false
                        }
                    }

                    eventEmitter.on(EventType.PLAY) {
                        state.isPlaying.value = true
                    }

                    eventEmitter.on(EventType.PAUSE) {
                        state.isPlaying.value = false
                    }

                    eventEmitter.on(EventType.PROGRESS) { event ->
                        val playheadPosition = event.properties["playheadPositionLong"] as Long
                        // Updated on every progress tick; the cast assumes the property is present
                        // as a Long.
                        state.seekPosition.longValue = playheadPosition

                        // Analytics is sent only while the flag is false, so repeated progress
                        // events for one play produce a single event.
                        if (!state.isVideoPlayTracked.value) {

                            val video = event.properties["video"] as Video
                            val source = event.properties["source"] as Source

                            // Missing id, name or url are reported as empty strings rather than
                            // dropped.
                            val videoId = video.id ?: ""
                            val videoTitle = video.name ?: ""
                            val videoUrl = source.url ?: ""
                            // A missing duration is reported as 0L.
                            val videoLength = event.properties["durationLong"] ?: 0L

                            analytics.trackEvent(
                                "Play Video",
                                mutableMapOf(
                                    "video_id" to videoId,
                                    "video_title" to videoTitle,
                                    "video_length" to videoLength,
                                    "video_url" to videoUrl,
                                    "screen_name" to if(state.isFullScreenModeOnly.value){
                                        "FULL_SCREEN_VIDEO_DETAIL".parseNavScreenTitle()
                                    }else{
                                        // Windowed playback reports the regular video player
                                        // screen title, while full-screen-only mode reports the
                                        // parsed full-screen title above.
                                        VideoPlayerScreen.title()
                                    }
                                )
                            )

                            // Set after sending, so the next PROGRESS event skips the analytics
                            // block.
                            state.isVideoPlayTracked.value = true
                        }
                    }

                    eventEmitter.on(EventType.COMPLETED) {
                        // Reset before the callback so anything reading seekPosition in
                        // onCompleted sees the start position.
                        state.seekPosition.longValue = 0
                        onCompleted()
                    }

                    // Setup ads
                    state.imaComponent.value = setupAds(this, playerViewModel.ppid)
                }
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Attaches ad logging and request handling to the view's emitter and returns the IMA component
 * built on the same emitter, with the ppid applied to the SDK settings and to every ad tag URL.
 */
private fun setupAds(videoView: BaseVideoView, ppid: String): GoogleIMAComponent{
    val videoViewClassName = videoView.javaClass.simpleName
    val eventEmitter = videoView.eventEmitter

    val sdkFactory = ImaSdkFactory.getInstance()

    val sdkSettings = sdkFactory.createImaSdkSettings()
    if (ppid != null) {
        sdkSettings.setPpid(ppid)
    }

    // Ad start, ad failure and ad completion are only logged, using the view's class name as the
    // tag.
    eventEmitter.on(EventType.AD_STARTED) { event ->
        Log.v(
            videoViewClassName,
            event.type
        )
    }
    eventEmitter.on("didFailToPlayAd") { event ->
        Log.v(
            videoViewClassName,
            event.type
        )
    }
    eventEmitter.on(EventType.AD_COMPLETED) { event ->
        Log.v(
            videoViewClassName,
            event.type
        )
    }
    // Each ads request gets one request whose tag URL is built from the ppid.
    eventEmitter.on(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO) { event ->
        event.properties[GoogleIMAComponent.ADS_REQUESTS] =
            arrayListOf(sdkFactory.createAdsRequest().apply {
                adTagUrl = AdRulesURL(ppid).build()
            })
        // Sends the modified event back through the emitter, which is how the request list filled
        // in above reaches the IMA component.
        eventEmitter.respond(event)
    }

    // Build object
    return GoogleIMAComponent.Builder(
        videoView,
        eventEmitter
    ).setUseAdRules(true).setImaSdkSettings(sdkSettings).build()
}
