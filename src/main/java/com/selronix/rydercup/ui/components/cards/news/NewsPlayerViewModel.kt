/*
 * Drives one video player view held in a HeroPlayerState flow. It can load a video by id, resume
 * the video when the same id is requested again, rewind it, or release it. loadVideo needs the
 * player view to be set in playerState first; until then it only records the autoplay flag.
 * lastLoadedId is the only record of what was loaded. releaseVideo clears it, so the next
 * loadVideo reloads the video even for the same id.
 */
package com.selronix.rydercup.ui.components.cards.news

import androidx.lifecycle.ViewModel
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayerState
import com.selronix.rydercup.video.VideoLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NewsPlayerViewModel @Inject constructor(
    private val videoLoader: VideoLoader,
) : ViewModel() {

    private val _playerState = MutableStateFlow(HeroPlayerState())
    val playerState: StateFlow<HeroPlayerState> = _playerState.asStateFlow()
    private var lastLoadedId = ""

    fun loadVideo(videoId: String, autoPlay: Boolean) {
        playerState.value.isAutoPlayEnabled.value = autoPlay
        if (playerState.value.playerView.value == null) return

        // The cast requires the stored view to be a BrightcoveExoPlayerVideoView; any other type
        // throws ClassCastException.
        val videoViewPlayer =
            playerState.value.playerView.value as BrightcoveExoPlayerVideoView

        // Same video already loaded: just resume playback
        if (videoViewPlayer.currentVideo != null && lastLoadedId == videoId) {
            playerState.value.playerView.value?.start()
        } else {
            lastLoadedId = videoId
            removeVideo()
            videoLoader.loadVideo(
                videoId,
                videoViewPlayer,
                isAutoPlay = playerState.value.isAutoPlayEnabled.value,
            )
        }
    }

    private fun removeVideo() {
        val videoViewPlayer =
            playerState.value.playerView.value

        videoViewPlayer?.apply {
            if (this.currentVideo != null) this.playback.remove(0)
        }
    }

    fun releaseVideo() {
        lastLoadedId = ""
        playerState.value.onLifecyclePause()
    }

    fun resetVideo() {
        playerState.value.playerView.value?.let {
            it.pause()
            // lastLoadedId is kept here, so a later loadVideo with the same id calls start() from
            // position zero instead of reloading.
            it.seekTo(0)
        }
    }
}
