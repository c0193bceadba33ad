package com.selronix.rydercup.activity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.audio.AudioFocus
import com.selronix.rydercup.model.Video
import com.selronix.rydercup.model.VideoPage
import com.selronix.rydercup.navigation.screens.VideoPlayerScreen
import com.selronix.rydercup.repositories.VideoRepository
import com.selronix.rydercup.utils.TimeFormatUtils
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.parseNavScreenTitle
import com.selronix.rydercup.video.VideoLoader
import com.valrador.rydercup.mwintegration.client.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for managing the main player UI and video playback.
 *
 * This ViewModel handles:
 * - Video loading and metadata retrieval.
 * - Managing player state (playback, position, loading indicators).
 * - Handling ads integration (IMA).
 * - Audio focus management.
 * - Tracking analytics events (Amplitude).
 */
@HiltViewModel
class MainPlayerViewModel @Inject constructor(
    private val videoLoader: VideoLoader,
    private val videoRepository: VideoRepository,
    private val audioFocus: AudioFocus,
    private val amplitudeManager: AmplitudeManager,
    private val adsManager: AdsManager
) : ViewModel() {

    /**
     * The flow's value is never replaced here; its fields are state holders changed in place, so
     * watch those fields rather than new emissions.
     */
    private val _playerState = MutableStateFlow(VideoPlayerState())

    // State holding the current video player state (UI components, playback state, loading status)
    val playerState: StateFlow<VideoPlayerState> = _playerState.asStateFlow()

    // State holding the page data of the current video, including the up-next list
    private val _videoPageState = MutableStateFlow<VideoPage?>(null)
    val videoPageState: StateFlow<VideoPage?> = _videoPageState.asStateFlow()

    // State holding the metadata of the currently playing video (Video object)
    private val _videoDataState = MutableStateFlow(Video())
    val videoDataState: StateFlow<Video> = _videoDataState.asStateFlow()

    // Getter for the Publisher Provided ID (used for ads)
    val ppid: String get() = adsManager.ppid

    /**
     * Loads a video into the player.
     *
     * @param videoId The ID of the video to load.
     * @param isReload Whether the video is being reloaded.
     */
    fun loadVideo(videoId: String, isReload: Boolean = false) {
        // The spinner is shown only when metadata will be fetched below, because only that fetch's
        // callback clears it.
        _playerState.value.isLoading.value = !playerState.value.isFullScreenModeOnly.value

        val playerView = _playerState.value.playerView.value
        // With no player view attached, no video loads, but metadata is still fetched and audio
        // focus still requested.
        playerView?.let {
            videoLoader.loadVideo(
                videoId = videoId,
                view = it,
                isReload = isReload,
                isAutoPlay = _playerState.value.isAutoPlayEnabled.value,
                seekPosition = _playerState.value.seekPosition.longValue
            )
        }

        if (!playerState.value.isFullScreenModeOnly.value) {
            // onFinish runs on a Success or an Error emission and clears the flag set above.
            getVideoMetadata(videoId) {
                _playerState.value.isLoading.value = false
            }
        }

        // Request audio focus
        audioFocus.requestAudioFocus()
    }

    /**
     * Updates the player state parameters before loading a video.
     */
    fun setPlayerStateParams(
        videoId: String,
        isAutoPlayEnabled: Boolean = false,
        playerSeekPosition: Long = 0,
        isFullScreenModeOnly: Boolean = false,
        isVideoPlayTracked: Boolean = false,
    ) {
        _playerState.value.apply {
            this.videoId.value = videoId
            seekPosition.longValue = playerSeekPosition
            this.isAutoPlayEnabled.value = isAutoPlayEnabled
            this.isFullScreenModeOnly.value = isFullScreenModeOnly
            this.isVideoPlayTracked.value = isVideoPlayTracked
        }
    }

    /**
     * Loads the 'Up Next' video at the specified index.
     */
    fun loadUpNextVideo(index: Int) {
        // Stop a playing ad before swapping videos; ads that are not playing are left alone here.
        skipRunningAd()
        val playerView = _playerState.value.playerView.value
        if (playerView != null) {
            // With no up-next list, nothing changes, not even the loading flag.
            if (videoPageState.value?.upNextVideo != null) {

                _playerState.value.isLoading.value = true

                // getOrNull makes an out-of-range index skip the load, metadata and state reset.
                val nextVideo = videoPageState.value?.upNextVideo?.getOrNull(index)
                nextVideo?.let {
                    // The load runs on the IO dispatcher, so the metadata fetch and state reset
                    // below may happen before or after it. No seek position is passed.
                    CoroutineScope(Dispatchers.IO).launch {
                        videoLoader.loadVideo(
                            videoId = nextVideo.id,
                            view = playerView,
                            isReload = true,
                            isAutoPlay = _playerState.value.isAutoPlayEnabled.value
                        )
                    }

                    // get new video data
                    getVideoMetadata(nextVideo.id) {
                        _playerState.value.isLoading.value = false
                    }

                    // Start the next video from the beginning, leave full-screen-only mode and
                    // mark its play as untracked, keeping the current autoplay setting.
                    setPlayerStateParams(
                        videoId = nextVideo.id,
                        isAutoPlayEnabled = _playerState.value.isAutoPlayEnabled.value,
                        playerSeekPosition = 0L,
                        isFullScreenModeOnly = false,
                        isVideoPlayTracked = false,
                    )
                }
            }
        }
    }

    /**
     * Skips the currently running ad.
     *
     * @param force If true, attempts to skip even if the player says it's not playing.
     */
    private fun skipRunningAd(force: Boolean = false) {
        val homeImaComponent = _playerState.value.imaComponent.value
        if (homeImaComponent != null) {
            val videoAdPlayer = homeImaComponent.getVideoAdPlayer()
            videoAdPlayer?.takeIf {
                // With force, an ad is skipped even while paused or not yet started.
                it.isPlaying || force
            }?.skipAd()
        }
    }

    /**
     * Fetches metadata for the specified video ID.
     */
    private fun getVideoMetadata(id: String, onFinish: () -> Unit = {}) {
        viewModelScope.launch {
            // Every Success emission repeats the page update, view tracking and onFinish.
            videoRepository.fetchVideoMetadata(videoId = id).collect {
                when (it) {
                    is Resource.Error -> {
                        // The page keeps its data; only the loading flag is cleared.
                        onFinish()
                    }

                    is Resource.Success -> {
                        // A Success with null data still clears the page state to null and calls
                        // onFinish.
                        _videoPageState.emit(it.data)
                        it.data?.video?.let { video ->
                            updateVideoData(video)
                            trackViewVideo(video)
                        }
                        onFinish()
                    }
                }
            }
        }
    }

    /**
     * Updates [_videoDataState] with new video metadata.
     */
    private fun updateVideoData(newVideo: Video) {
        // Only the listed fields are overwritten; every other field keeps its value from the
        // previously loaded video.
        _videoDataState.update { video ->
            video.copy(
                id = newVideo.id,
                guid = newVideo.guid,
                title = newVideo.title,
                categories = newVideo.categories,
                categoryDisplayName = newVideo.categoryDisplayName,
                thumbnail = newVideo.thumbnail,
                publishDate = newVideo.publishDate,
                durationInSec = newVideo.durationInSec
            )
        }
    }

    /**
     * Tracks the "View Video" event in Amplitude analytics.
     */
    private fun trackViewVideo(newVideo: Video) {
        amplitudeManager.trackEvent(
            eventName = "View Video",
            properties = mutableMapOf<String, Any>().apply {
                put("video_id", newVideo.id)
                put("video_title", newVideo.title)
                put("video_length", newVideo.durationInMS)
                put(
                    "View Screen",
                    if (playerState.value.isFullScreenModeOnly.value) {
                        "FULL_SCREEN_VIDEO_DETAIL".parseNavScreenTitle()
                    } else {
                        VideoPlayerScreen.title()
                    }
                )
                put("story_year", newVideo.year.orEmpty())
                put("story_team", newVideo.team.orEmpty())
                put(
                    "story_topic",
                    newVideo.topics?.takeIf { it.isNotEmpty() }?.map {
                        it.displayValue
                    } ?: String.empty
                )
                put(
                    "publish_date",
                    newVideo.publishTimeStamp?.let {
                        TimeFormatUtils().convertTimestampToDateString(it)
                    } ?: String.empty
                )
                put(
                    "categories",
                    newVideo.categories?.takeIf { it.isNotEmpty() }?.map { it.name }
                        ?: String.empty
                )
                put("description", newVideo.description.orEmpty())
                put(
                    "tags",
                    newVideo.tags?.takeIf { it.isNotEmpty() }?.map { it.name }
                        ?: String.empty
                )
            }
        )
    }

    /**
     * Resets the view model state and releases resources.
     */
    fun resetViewModel() {
        // Clears the held state object in place and does not replace it.
        _playerState.value.clearState()
        audioFocus.releaseAudioFocus()
        // Only asks the runtime to collect; collection is not guaranteed.
        Runtime.getRuntime().gc()
    }

    /**
     * Skips any loaded ad, whether or not it is playing.
     */
    fun resetAds() {
       skipRunningAd(true)
    }
}
