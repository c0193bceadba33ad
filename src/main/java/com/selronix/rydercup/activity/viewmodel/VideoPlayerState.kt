/*
 * Groups the Compose-observable state of a Brightcove video player, such as the view, its IMA ad
 * component, the current video id, playback flags and seek position. Composables that read these
 * values recompose when they change.
 */
package com.selronix.rydercup.activity.viewmodel

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class VideoPlayerState {
    val playerView: MutableState<BrightcoveExoPlayerVideoView?> = mutableStateOf<BrightcoveExoPlayerVideoView?>(null)
    val imaComponent: MutableState<GoogleIMAComponent?> = mutableStateOf<GoogleIMAComponent?>(null)
    val videoId: MutableState<String?> = mutableStateOf<String?>(null)
    val isPlaying: MutableState<Boolean> = mutableStateOf(false)
    val isAutoPlayEnabled: MutableState<Boolean> = mutableStateOf(true)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isFullScreenModeOnly: MutableState<Boolean> = mutableStateOf(false)
    val seekPosition: MutableLongState = mutableLongStateOf(0L)
    val isVideoPlayTracked: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Stops and then releases the player before clearing the view, its children and its listeners,
     * then drops the reference. Only playerView is reset, so imaComponent, videoId, the flags and
     * seekPosition keep their values.
     */
    internal fun clearState() {
        playerView.value?.playback?.player?.stop()
        playerView.value?.playback?.player?.release()
        playerView.value?.clear()
        playerView.value?.removeAllViews()
        playerView.value?.removeListeners()
        playerView.value = null
    }
}
