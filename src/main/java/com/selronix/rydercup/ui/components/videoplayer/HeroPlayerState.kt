/*
 * Holds the Compose-observable flags shared with HeroPlayer and the current player view.
 * Registering a new view first stops and releases the old one through its event emitter.
 * onLifecyclePause forwards a pause event to the current view.
 */
package com.selronix.rydercup.ui.components.videoplayer

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class HeroPlayerState {
    val playerView = mutableStateOf<BrightcoveExoPlayerVideoView?>(null)
    val isPlaying = mutableStateOf(false)
    val isAutoPlayEnabled = mutableStateOf(false)
    val isVideoReady = mutableStateOf(false)
    val seekPosition = mutableLongStateOf(0L)
    /**
     * HeroPlayer sets this after the first tracked play, and nothing in this class clears it.
     */
    val isVideoPlayTracked = mutableStateOf(false)

    fun setPlayerView(newPlayerView: BrightcoveExoPlayerVideoView) {
        // Stop and release the previous player before replacing it
        playerView.value?.eventEmitter?.apply {
            emit("stop")
            emit("activityStopped")
        }
        playerView.value = newPlayerView
    }

    fun onLifecyclePause() {
        playerView.value?.eventEmitter?.apply {
            emit("activityPaused")
        }
    }
}
