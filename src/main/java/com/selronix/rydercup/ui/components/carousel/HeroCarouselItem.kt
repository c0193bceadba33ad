/*
 * Renders one hero carousel page: a 1.77:1 media box over a navy panel holding the headline and up
 * to two call-to-action buttons. Video slides load their own player through a view model, and
 * effects keyed on the pager's target page and on resume start, rewind or pause that player, so
 * only the page being moved to plays. The shared flag isPlayerActive ties these effects to the
 * view: it hides the poster once the video is ready, hides the play overlay and turns off its
 * click. Taps on the media or headline, and button taps, go to the caller with the current
 * playback position.
 */
package com.selronix.rydercup.ui.components.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selronix.rydercup.R
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.model.RyderCupSlides
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayer
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayerViewModel
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty

/**
 * Keying the default view model by "Hero$pageIndex" gives each page its own HeroPlayerViewModel,
 * and so its own player. Without the key, every page in the same store owner would share one
 * instance. onItemLongPressed is called twice per touch, once on press and once on release or
 * cancel. onCtaClick gets the button text, link, web view link or "" and a resume position in the
 * player's units, or 0 when there is no player.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeroCarouselItem(
    slide: RyderCupSlides,
    pageIndex: Int,
    state: PagerState,
    viewModel: HeroPlayerViewModel = hiltViewModel(key = "Hero$pageIndex"),
    onClick: (ArticleType) -> Unit,
    onCtaClick: (CTAText: String, CTALink: String, webViewLink: String, resumeTime: Long) -> Unit,
    onItemLongPressed: () -> Unit,
    imagePathViewModel: ImagePathViewModel = hiltViewModel()
) {
    // Read through .value inside callbacks and effects, so each use sees the latest state rather
    // than the value from when the lambda was built.
    val playerState = viewModel.playerState.collectAsState()
    // Starts false, so the poster and play icon show until autoplay on the target page or a tap on
    // the play icon sets it.
    val isPlayerActive = remember { mutableStateOf(false) }

    // When the screen comes back to the foreground, playback restarts only on the page whose
    // player was active.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (isPlayerActive.value) {
            playerState.value.playerView.value?.start()
        }
    }

    // Runs once each time this item enters composition. A video slide with no content id loads
    // with "" and autoplay off.
    LaunchedEffect(Unit) {
        if (slide.isVideo) {
            viewModel.loadVideo(slide.videoContent?.id ?: "", slide.autoplay ?: false)
        }
    }


    // Restarts whenever the pager's target page changes, which happens as a swipe begins rather
    // than after it settles.
    LaunchedEffect(state.targetPage) {
        if (slide.isVideo) {
            // Only the player on the target page is active
            if (state.targetPage == pageIndex) {
                // A missing autoplay flag counts as false. In that case the player stays inactive
                // until the user taps the play icon.
                val autoplay = slide.autoplay ?: false
                isPlayerActive.value = autoplay
                if (autoplay) {
                    playerState.value.playerView.value?.start()
                    // Reset the play-tracking flag
                    playerState.value.isVideoPlayTracked.value = false
                }
            } else {
                // A page that is not the target is only reset if it is playing. Rewinding to 0
                // before pausing means a later start begins from the top.
                if (playerState.value.playerView.value?.isPlaying == true) {
                    playerState.value.playerView.value?.apply {
                        this.seekTo(0L)
                        this.pause()
                    }
                }
            }
        }
    }


    Column {
        // For a 360dp wide screen, aspect ratio 1.77 gives a height of about 203dp.
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.77f)
            .background(black)
            .pointerInput(Unit) {
                // The finally block makes the second onItemLongPressed call happen even when
                // awaitRelease throws because the gesture was cancelled. This keeps press and
                // release calls paired.
                detectTapGestures(
                    onLongPress = {
                    },
                    onPress = {
                        onItemLongPressed()
                        try {
                            awaitRelease()
                        } finally {
                            onItemLongPressed()
                        }
                    },
                    onTap = {

                        // Logic for onClick depending on the image type
                        if (slide.isVideo) {
                            // The player position goes with the video id so the opened article can
                            // resume from it. If there is no player view yet, the position is 0.
                            onClick(
                                ArticleType.Video(
                                    slide.videoContent?.id ?: "",
                                    playerState.value.playerView.value?.currentPositionLong
                                        ?: 0L
                                )
                            )
                        } else {
                            // Image slides open their article URL, or "" if there is no article
                            // content, with an empty second value.
                            onClick(ArticleType.Image(slide.articleContent?.url ?: "", String.empty))
                        }
                    })
            },
            contentAlignment = Alignment.Center
        ) {
            // Drawn first so the poster image and the play overlay sit on top of the player in the
            // Box.
            if (slide.isVideo) {
                HeroPlayer(
                    state = playerState.value,
                    // Taps go to this item's own tap handler, which opens the full player.
                    isClickable = false,
                    autoPlayEnabled = isPlayerActive
                )
            }

            // Video slides derive their poster from the content's poster path through the image
            // path view model. Other slides use heroImage directly, or "" when it is missing.
            val posterImage = if (slide.isVideo) {
                imagePathViewModel.getPosterImage(slide.videoContent?.poster ?: "")
            } else {
                slide.heroImage ?: ""
            }

            // The poster turns fully transparent only when the player is active and reports it is
            // ready. Until then it covers the player, which avoids showing a blank or loading
            // frame.
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.77f)
                    .alpha(if (isPlayerActive.value && (playerState.value.isVideoReady.value == true)) 0f else 1f),
                url = posterImage,
                scale = ContentScale.Crop
            )
            // The overlay is clickable only while the player is inactive. Setting isPlayerActive
            // after start hides the icon and disables this click on the next recomposition.
            if (slide.isVideo) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(enabled = !isPlayerActive.value) {
                            playerState.value.playerView.value?.start()
                            isPlayerActive.value = true
                        }
                        .alpha(if (isPlayerActive.value) 0f else 1f),
                    contentAlignment = Alignment.Center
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

        // Text and buttons sit on a navy panel below the media, centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = core_navy),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Heading text
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // Logic for onClick depending on the image type
                        if (slide.isVideo) {
                            // A tap on the headline does the same as a tap on the media box, so
                            // both areas open the same article.
                            onClick(
                                ArticleType.Video(
                                    slide.videoContent?.id ?: "",
                                    playerState.value.playerView.value?.currentPositionLong
                                        ?: 0L
                                )
                            )
                        } else {
                            onClick(ArticleType.Image(slide.articleContent?.url ?: "", String.empty))
                        }
                    },
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The heading is only composed when slideHeadline is non-null. The 40dp column
                    // is still laid out without it, keeping the panel height stable.
                    slide.slideHeadline?.let {
                        // Kotlin's uppercase() uses invariant locale rules, so the result does not
                        // change with the device language.
                        val capitalHeading = it.uppercase()
                        Text(
                            capitalHeading,
                            color = white,
                            style = RyderCupTheme.typography.headlineXXSmall,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.95.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Each button appears only when its CTA has non-empty text. If one is missing, the
                // other is centred alone, with 20dp between them when both are shown.
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,

                    ) {
                    slide.cta1?.text?.let {
                        if (it.isNotEmpty()) {
                            // The !! inside the click relies on cta1 having been non-null when its
                            // text was read to build this button. The current player position is
                            // passed so a video can resume.
                            PrimaryButton(
                                onClick = {
                                    val cta1 = slide.cta1!!
                                    onCtaClick(
                                        it,
                                        cta1.link,
                                        cta1.webViewLink ?: "",
                                        playerState.value.playerView.value?.currentPositionLong
                                            ?: 0L
                                    )
                                },
                                text = it,
                                style = ButtonStyle.LIGHT_YELLOW,
                                padding = ButtonPadding.MEDIUM
                            )
                        }
                    }
                    // Same as the first button, with the WHITE style, reading cta2's link and web
                    // view link instead.
                    slide.cta2?.text?.let {
                        if (it.isNotEmpty()) {
                            PrimaryButton(
                                onClick = {
                                    val cta2 = slide.cta2!!
                                    onCtaClick(
                                        it,
                                        cta2.link,
                                        cta2.webViewLink ?: "",
                                        playerState.value.playerView.value?.currentPositionLong
                                            ?: 0L
                                    )
                                }, text = it,
                                style = ButtonStyle.WHITE,
                                padding = ButtonPadding.MEDIUM
                            )
                        }
                    }

                }
            }
        }
    }
}
