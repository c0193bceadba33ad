package com.selronix.rydercup.video

import android.util.Log
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.selronix.rydercup.configuration.AppConfigurationManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The video loader is responsible for loading videos into the video view.
 */
@Singleton
class VideoLoader @Inject constructor(private val appConfigurationManager: AppConfigurationManager) {
    companion object {
        private const val TAG = "VideoLoader"
    }

    /**
     * Read once at construction; since the class is a singleton, later configuration changes are
     * not picked up.
     */
    private val accountId: String = appConfigurationManager.configuration.brightcove.video.accountId
    private val policyId: String = appConfigurationManager.configuration.brightcove.video.policyKey

    /**
     * Function to load the video into the given video view
     *
     * @param videoId String to represent the video id
     * @param view BrightcovePlayerView
     * @param isReload Boolean to decide if video will be reload
     * @param isAutoPlay Boolean to decide if video will be autoplay
     * @param seekPosition Long position to seek to once the video is added
     */
    fun loadVideo(
        videoId: String,
        view: BrightcoveExoPlayerVideoView,
        isReload: Boolean = false,
        isAutoPlay: Boolean = false,
        seekPosition: Long = 0L
    ) {
        // A new catalog is built on every call, bound to this view's event emitter.
        val catalog = Catalog.Builder(view.eventEmitter, accountId)
            .setPolicy(policyId)
            .build()

        catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video?) {
                Log.d(TAG, "onVideo = $video")
                // On reload, current playback is stopped and the view cleared first, so the
                // fetched video is not added alongside the previous one.
                if (isReload) {
                    view.stopPlayback()
                    view.clear()
                }
                view.add(video)
                // The seek runs after the add. The default of 0 starts from the beginning.
                view.seekTo(seekPosition)

                if (isAutoPlay) {
                    view.start()
                }
            }

            // Errors are only logged. The view stays unchanged and the caller is not notified.
            override fun onError(errors: MutableList<CatalogError>) {
                super.onError(errors)
                errors.forEach {
                    Log.d(TAG, "onError = ${it.message}")
                }
            }
        })
    }
}
