/*
 * Builds the video player screen: a black player box with a close button and, in portrait, a title
 * bar for the current video. MainVideoPlayerFragment works out the orientation, holds a
 * full-screen flag and collects the video flow, then hands these to
 * LayoutOrientationExitButtonWrapper, which sizes the box and places PlayerExitButton. The same
 * isInFullScreen state object goes to both the wrapper and MainVideoPlayer, so any change the
 * player makes to it also changes the box height. Playback completion leads to onUpNext only while
 * autoplay is enabled.
 */
package com.selronix.rydercup.ui.components.videoplayer

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.selronix.rydercup.R
import com.selronix.rydercup.activity.viewmodel.VideoPlayerState
import com.selronix.rydercup.model.Video
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.white

import kotlinx.coroutines.flow.StateFlow

@Composable
fun MainVideoPlayerFragment(
    playerState: VideoPlayerState,
    videoDataState: StateFlow<Video>,
    onUpNext: () -> Unit,
    onDismiss: () -> Unit,
) {
    val orientation = LocalConfiguration.current.orientation
    // Keyed on orientation, so the comparison is only redone when the configuration reports a new
    // orientation.
    val isLandscape =
        remember(orientation) {
            orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    // Starts false and is passed down as the MutableState itself, not its value, so the wrapper
    // and the player read and write one shared flag.
    val isInFullScreen = remember { mutableStateOf(false) }

    // Recomposes this screen each time the flow emits a new Video, which updates the title below.
    val videoData by videoDataState.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top Player
        LayoutOrientationExitButtonWrapper(
            isLandscape = isLandscape,
            isFullScreen = isInFullScreen,
            onDismiss = onDismiss,
        ) {
            // Leaving full screen calls onDismiss, the same action as the close button. The
            // autoplay flag is read when playback completes, not when this lambda is created.
            MainVideoPlayer(
                state = playerState,
                isInFullScreen = isInFullScreen,
                onExitFullScreen = onDismiss,
                onCompleted = { if (playerState.isAutoPlayEnabled.value) onUpNext() },
            )
        }

        // The title bar shows only in portrait and only when the player is not in full-screen-only
        // mode.
        if (!isLandscape) {
            // Title
            if (!playerState.isFullScreenModeOnly.value) {
                // The fixed 68 dp height keeps the divider at the same place while the title is
                // hidden during loading.
                Box(
                    modifier =
                        Modifier
                            .height(68.dp)
                            .fillMaxWidth(),
                ) {
                    if (!playerState.isLoading.value) {
                        Text(
                            text = videoData.title,
                            style = RyderCupTheme.typography.bodyLarge,
                            color = white,
                            fontWeight = FontWeight.Bold,
                            modifier =
                                Modifier.padding(
                                    start = 20.dp,
                                    top = 20.dp,
                                    end = 20.dp,
                                    bottom = 12.dp,
                                ),
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    HorizontalDivider(
                        thickness = 1.dp,
                        color = alto,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}

@Composable
private fun LayoutOrientationExitButtonWrapper(
    isLandscape: Boolean,
    isFullScreen: MutableState<Boolean>,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The close button is hidden in picture-in-picture mode in both orientations.
    val pipMode = PictureInPictureManager.getInstance().isInPictureInPictureMode
    // In portrait the button is emitted before the box, so inside the caller's Column it sits
    // above the player.
    if (!isLandscape && !pipMode) {
        PlayerExitButton(onDismiss)
    }

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(black)
                .then(
                    if (!isLandscape && !isFullScreen.value) Modifier.height(212.dp) else Modifier,
                ),
    ) {
        content()

        // Drawn after the content inside the Box, so in landscape the 40 dp button row lies over
        // the top of the player.
        if (isLandscape && !pipMode) {
            PlayerExitButton(onDismiss)
        }
    }
}

@Composable
private fun PlayerExitButton(
    onDismiss: () -> Unit,
) {
    // The row fills the width and is arranged toward the end, which puts the single icon at the
    // right edge.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(1.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the 24 dp icon gets a tap area of 60 by 40 dp (24 + 2×18
        // wide, 24 + 2×8 high), and the ripple extends past it with a 24 dp radius.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_close),
            contentDescription = null,
            modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = { onDismiss() },
                    )
                    .padding(horizontal = 18.dp, vertical = 8.dp)
                    .size(24.dp),
            tint = white,
        )
    }
}

@Preview
@Composable
private fun VideoPlayerPreview() {
    // The preview uses portrait and not full screen, so it shows the 212 dp box with the close
    // button above it.
    val isFullScreen = remember { mutableStateOf(false) }
    LayoutOrientationExitButtonWrapper(false, isFullScreen, {}) {
        MainVideoPlayer(VideoPlayerState(), isFullScreen, onCompleted = {})
    }
}
