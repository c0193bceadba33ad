/*
 * Renders one carousel page as either a still image or an inline hero video with a poster and a
 * play button. For video pages, a per-index HeroPlayerViewModel loads the clip when the item
 * enters composition and releases it when it leaves. Page changes start or reset playback, and
 * tapping the player hands the current position to MainVideoPlayerActivity. That activity's result
 * comes back as a local broadcast whose id and position are kept in remembered state, and on
 * ON_RESUME playback seeks back to that point only when the id matches this page's video.
 */
package com.selronix.rydercup.ui.components.carousel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selronix.rydercup.R
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import com.selronix.rydercup.model.RyderCupContentCarousel
import com.selronix.rydercup.model.RyderCupImage
import com.selronix.rydercup.model.RyderCupVideo
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayer
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayerViewModel
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.findActivity

import kotlinx.coroutines.launch

@Composable
fun MediaCarouselItem(
    state: PagerState,
    carousel: RyderCupContentCarousel?,
    index: Int,
    model: HeroPlayerViewModel = hiltViewModel<HeroPlayerViewModel>(key = "MediaCarousel$index"),
) {
    val context = LocalContext.current
    val playerState = model.playerState.collectAsState()
    // Set on resume from the carousel id and compared with returnedVideoId to decide whether the
    // returned position belongs to this page.
    val articleId = remember { mutableStateOf(String.empty) }
    val isPlayerActive = remember { mutableStateOf(false) }
    val returnedVideoId = remember { mutableStateOf(String.empty) }
    val returnedSeekPosition = remember { mutableLongStateOf(0L) }

    // Register broadcast receiver
    DisposableEffect(Unit) {
        // Writes to Compose state are posted to the main looper, so the remembered values only
        // change on the UI thread.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                model.viewModelScope.launch {
                    if (intent.action == "com.selronix.rydercup.ACTION_VIDEO_PLAYER_RESULT") {
                        val videoId = intent.getStringExtra("article_id")
                        val seekPosition = intent.getLongExtra("seek_position", 0L)
                        Handler(Looper.getMainLooper()).post { // Runs on UI thread
                            // A missing id leaves the previous id in place, but the seek position
                            // is always overwritten and falls back to 0.
                            videoId?.let { returnedVideoId.value = it }
                            returnedSeekPosition.longValue = seekPosition
                        }
                    }
                }
            }
        }

        val filter = IntentFilter("com.selronix.rydercup.ACTION_VIDEO_PLAYER_RESULT")
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)

        onDispose {
            // Uses the same captured context as the registration, so the receiver is removed when
            // this item leaves composition.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }

    // Resume video on lifecycle events
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Only the video page the pager is showing reacts to a resume; other pages keep their
        // returned state untouched.
        if (carousel is RyderCupVideo && index == state.currentPage) {
            articleId.value = carousel.id ?: ""

            // Example: a broadcast carried "a1" at 42000 and this page's id is "a1", so the player
            // seeks to 42000 and starts. Any other id clears both values, so a stale position is
            // not applied on a later resume.
            if (articleId.value == returnedVideoId.value && index == state.currentPage) {
                val videoView = playerState.value.playerView.value
                videoView?.seekTo(returnedSeekPosition.longValue)
                videoView?.start()
            }else {
                returnedVideoId.value = String.empty
                returnedSeekPosition.longValue = 0L
            }
        }
    }

    // Keyed on Unit, so the video loads once each time this item enters composition and is
    // released when the pager disposes it.
    DisposableEffect(Unit) {
        if (carousel is RyderCupVideo) {
            carousel.id?.let { model.loadVideo(it, autoPlay = true) }
        }
        onDispose {
            model.releaseVideo()
        }
    }

    // Reruns on every page change: the visible video page is marked active and started, while an
    // off-screen page that is still playing is reset.
    LaunchedEffect(state.currentPage) {
        val videoView = playerState.value.playerView.value
        if (carousel is RyderCupVideo && index == state.currentPage) {
            isPlayerActive.value = true
            playerState.value.playerView.value?.start()

            // Reset play tracking when video becomes the current page
            playerState.value.isVideoPlayTracked.value = false
        } else if (playerState.value.isPlaying.value && index != state.currentPage) {
            model.resetVideo()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.77f)
            .background(white)
            .zIndex(1f),
        contentAlignment = Alignment.Center,
    ) {
        if (carousel is RyderCupVideo) {
            HeroPlayer(
                state = playerState.value,
                autoPlayEnabled = isPlayerActive,
                onClick = {
                    val videoView = playerState.value.playerView.value
                    val activity = context.findActivity()
                    if (activity != null) {
                        // The article_id and seek_position keys match the extras that the receiver
                        // reads back from the result broadcast.
                        val intent = Intent(context, MainVideoPlayerActivity::class.java).apply {
                            putExtra("article_id", carousel.id ?: "")
                            putExtra("seek_position", videoView?.currentPositionLong ?: 0L)
                            putExtra("auto_play", true)
                            putExtra("isFullScreenOnly", true)
                        }
                        activity.startActivity(intent)
                    }
                    videoView?.pause()
                }
            )
        }

        // Drawn after HeroPlayer, so the image sits on top of the video. It becomes transparent
        // only while a video page is playing. A page that is neither type, or a null poster or
        // url, gets an empty URL.
        NetworkImage(
            url =
                if (carousel is RyderCupVideo) carousel.poster ?: "" else if (carousel is RyderCupImage) carousel.url ?: "" else "",
            modifier = Modifier
                .fillMaxSize()
                .then(Modifier.alpha(if (playerState.value.isPlaying.value && carousel is RyderCupVideo) 0f else 1f)),
        )

        if (carousel is RyderCupVideo) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(!playerState.value.isPlaying.value) {
                        val videoView = playerState.value.playerView.value
                        videoView?.start()
                        isPlayerActive.value = true
                    }
                    .then(Modifier.alpha(if (!playerState.value.isPlaying.value) 1f else 0f))
            ) {
                Image(
                    painter = painterResource(id = R.drawable.white_play_icon),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(white)
                )
            }
        }
    }
}
