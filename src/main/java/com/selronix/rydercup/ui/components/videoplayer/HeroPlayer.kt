/*
 * Shows a muted, looping Brightcove hero video in Compose by wrapping a
 * BrightcoveExoPlayerVideoView in AndroidView. The view factory first registers the new view with
 * HeroPlayerState, then wires player events back into that state. Play, pause and stop events
 * toggle isPlaying, and DID_PLAY marks the video ready. Activity stop and pause events release the
 * underlying ExoPlayer. The first progress event while auto-play is on sends one analytics event.
 * HeroPlayerState drives teardown by emitting events onto the view's emitter, which these
 * listeners handle.
 */
package com.selronix.rydercup.ui.components.videoplayer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.viewinterop.AndroidView
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.LocalScreenName
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.utils.parseNavScreenTitle

/**
 * isClickable decides whether onClick is attached. autoPlayEnabled is read only by the PROGRESS
 * listener, where it decides whether the play analytics event is sent.
 */
@Composable
fun HeroPlayer(
    state: HeroPlayerState,
    isClickable: Boolean = true,
    autoPlayEnabled: MutableState<Boolean> = mutableStateOf(true),
    onClick: () -> Unit = {},
) {
    val analytics = LocalAnalyticsInterface.current
    val screenName = LocalScreenName.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val heroModifier =
            if (isClickable) {
                Modifier.clickable { onClick() }
            } else {
                Modifier
            }
        // The factory lambda is remembered against these four keys, so AndroidView gets the same
        // lambda across recompositions. AndroidView invokes its factory only when it creates the
        // view.
        val factory =
            remember(state, autoPlayEnabled, analytics, screenName) {
                { context: Context ->
                    BrightcoveExoPlayerVideoView(context).apply {
                        // Registering the view before wiring listeners lets HeroPlayerState stop
                        // and release any view it held before this one replaces it.
                        state.setPlayerView(this)
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                        // Passing null removes the default on-screen controls, so the hero shows
                        // only the video.
                        setMediaController(null)
                        finishInitialization()

                        // PLAY sets isPlaying, and STOP and PAUSE below clear it, so isPlaying
                        // follows the latest of these three events.
                        eventEmitter.on(EventType.PLAY) {
                            state.isPlaying.value = true
                        }

                        // Nothing in this file clears isVideoReady once DID_PLAY has set it.
                        eventEmitter.on(EventType.DID_PLAY) {
                            state.isVideoReady.value = true
                        }

                        eventEmitter.on(EventType.STOP) {
                            state.isPlaying.value = false
                        }

                        eventEmitter.on(EventType.PAUSE) {
                            state.isPlaying.value = false
                        }

                        // Listeners are removed before the player is released, so later events do
                        // not reach handlers that use a released player. The nullable cast skips
                        // release when there is no player.
                        eventEmitter.on(EventType.ACTIVITY_STOPPED) {
                            removeListeners()
                            (playback.player as ExoPlayer?)?.release()
                        }

                        // A pause stops playback and then releases the player. It takes the same
                        // teardown path as a stop, so playback does not resume from this view
                        // afterwards.
                        eventEmitter.on(EventType.ACTIVITY_PAUSED) {
                            removeListeners()
                            (playback.player as ExoPlayer?)?.apply {
                                stop()
                                release()
                            }
                        }

                        // Hero videos play muted and loop
                        eventEmitter.on(EventType.DID_SET_VIDEO) {
                            // Volume 0.0f is sent as a setVolume event on the emitter rather than
                            // set on the player directly.
                            val volumeMap = HashMap<String, Any>()
                            volumeMap["volume"] = 0.0f
                            eventEmitter.emit("setVolume", volumeMap)
                            // Unlike the release handlers, this cast is non-null, so it expects a
                            // player once a video is set. REPEAT_MODE_ONE replays the current item
                            // endlessly.
                            val exoPlayer = playback.player as ExoPlayer
                            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                        }

                        // Tracks the first playback once per state
                        eventEmitter.on(EventType.PROGRESS) {
                            // Tracking happens once per HeroPlayerState, because
                            // isVideoPlayTracked is set after the event and never reset here.
                            // While autoPlayEnabled is false, nothing is sent or marked, so a
                            // later progress event with auto-play on can still be tracked.
                            if (autoPlayEnabled.value && !state.isVideoPlayTracked.value) {
                                val video =
                                    it.properties["video"]
                                        as Video
                                val source =
                                    it.properties["source"]
                                        as Source
                                // A missing id, name or url becomes an empty string and a missing
                                // duration becomes 0L, so the event always carries all five keys.
                                val id = video.id ?: ""
                                val name = video.name ?: ""
                                val url = source.url ?: ""
                                val duration = it.properties["durationLong"] ?: 0L
                                analytics.trackEvent(
                                    eventName = "Play Video",
                                    properties =
                                        mutableMapOf(
                                            "video_id" to (id),
                                            "video_title" to (name),
                                            "video_length" to duration,
                                            "video_url" to url,
                                            "screen_name" to screenName.parseNavScreenTitle(),
                                        ),
                                )
                                state.isVideoPlayTracked.value = true
                            }
                        }
                    }
                }
            }
        // heroModifier is chained last, so the click area covers the whole clipped black player
        // box.
        AndroidView(
            factory = factory,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        black,
                    ).clipToBounds()
                    .then(
                        heroModifier,
                    ),
        )
    }
}
