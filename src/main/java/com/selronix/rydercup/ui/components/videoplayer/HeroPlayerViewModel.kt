/*
 * Drives a hero video player whose view lives in the shared HeroPlayerState flow. loadVideo
 * replays from the start when the same id is already loaded, otherwise clears the view's playlist
 * and hands the id to VideoLoader. The private lastLoadedId links loadVideo and releaseVideo.
 */
package com.selronix.rydercup.ui.components.videoplayer

import androidx.lifecycle.ViewModel
import com.selronix.rydercup.video.VideoLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HeroPlayerViewModel @Inject constructor(
    private val videoLoader: VideoLoader
) : ViewModel() {
    private val _playerState = MutableStateFlow(HeroPlayerState())
    val playerState: StateFlow<HeroPlayerState> = _playerState.asStateFlow()
    /**
     * Empty means nothing counts as loaded, so any id goes through the loader.
     */
    private var lastLoadedId = ""

    fun loadVideo(videoId: String, autoPlay: Boolean) {
        // Stored before loading because the loader call below reads the flag back from the state.
        playerState.value.isAutoPlayEnabled.value = autoPlay

        val playerView = playerState.value.playerView.value
        // With no view attached yet, nothing loads and lastLoadedId is left unchanged.
        playerView?.let {
            if(it.currentVideo != null && lastLoadedId == videoId){
                it.seekTo(0)
                it.start()
            }else{
                lastLoadedId = videoId
                // Clears the view's current entry so the new video does not sit behind the old
                // one.
                removeVideo()
                videoLoader.loadVideo(
                    videoId = videoId,
                    view = it,
                    isAutoPlay = playerState.value.isAutoPlayEnabled.value
                )
            }
        }

    }

    private fun removeVideo(){
        val playerView = playerState.value.playerView.value
        playerView?.let { view ->
            if(view.currentVideo != null){
                view.playback.remove(0)
            }
        }
    }

    fun resetVideo() {
        playerState.value.playerView.value?.let {
            it.pause()
            it.seekTo(0)
        }
    }
    fun releaseVideo() {
        // Clearing the id makes the next loadVideo with the same id reload instead of merely
        // seeking to zero.
        lastLoadedId = ""
        playerState.value.onLifecyclePause()
    }
}
