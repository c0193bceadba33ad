package com.selronix.rydercup.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.activity.viewmodel.MainPlayerViewModel
import com.selronix.rydercup.activity.viewmodel.VideoPlayerState
import com.selronix.rydercup.model.VideoPage
import com.selronix.rydercup.ui.components.upnext.UpNextFragment
import com.selronix.rydercup.ui.components.videoplayer.MainVideoPlayerFragment
import com.selronix.rydercup.ui.theme.black

/**
 * The player screen: the player with its title on top and the up-next list below it. The list is
 * left out in landscape (which includes picture-in-picture) and in full-screen-only mode, where
 * the player is all there is. A completed video moves to the first up-next video when autoplay is
 * on (MainVideoPlayerFragment checks the switch); a tapped card loads that card's video.
 */
@Composable
fun MainVideoPlayerContent(
    isFullScreen: Boolean,
    dismissCallback: () -> Unit,
    isLandscape: Boolean,
    playerState: State<VideoPlayerState>,
    videoPageState: State<VideoPage?>,
) {
    // The activity's own view model, the same instance MainVideoPlayer reads.
    val viewModel = hiltViewModel<MainPlayerViewModel>()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
            .systemBarsPadding(),
    ) {
        MainVideoPlayerFragment(
            playerState = playerState.value,
            videoDataState = viewModel.videoDataState,
            onUpNext = { viewModel.loadUpNextVideo(0) },
            onDismiss = dismissCallback,
        )

        if (!isLandscape && !isFullScreen) {
            UpNextFragment(
                state = playerState.value,
                list = videoPageState.value?.upNextVideo,
                onUpNextItemClick = { index -> viewModel.loadUpNextVideo(index) },
            )
        }
    }
}
