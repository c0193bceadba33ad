/*
 * Shows a horizontally paged, wrap-around carousel of slides, with drag, arrow and indicator
 * navigation, and sends taps to analytics. HeroCarousel turns off the pager's own scrolling and
 * sends every user move through scrollToPageIndex, which wraps out-of-range indices and animates
 * the shared PagerState. Two state holders go to HeroCarouselIndicators: a counter bumped on each
 * long press, and a stop flag that user navigation sets and each ON_RESUME clears. Item and CTA
 * taps call the caller's callbacks first, then trackTapHeroCarouselEvent logs the slide's
 * one-based index, headline and story type.
 */
package com.selronix.rydercup.ui.components.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.RyderCupSlides
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.utils.empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every pager page indexes into slides directly. onItemClick gets the tapped item's ArticleType.
 * onCtaClick gets the link, the optional link and a resume time; the CTA title goes only to
 * analytics.
 */
@Composable
fun HeroCarousel(
    slides: List<RyderCupSlides>,
    modifier: Modifier = Modifier,
    onItemClick: (ArticleType) -> Unit,
    onCtaClick: (String, String, Long) -> Unit
) {

    // Analytics interface from the composition local, used by the nav-button handlers and the tap
    // tracking helper.
    val ai = LocalAnalyticsInterface.current

    val carouselCoroutineScope = rememberCoroutineScope()
    // Holds the horizontal delta of the most recent drag event, not a running total. At drag end
    // only its sign picks the direction, so a drag that ends with a small rightward movement
    // counts as a move back.
    var dragAmountValue = 0f
    // Direction of the last move, where true means forward; it feeds the reverseLayout choice
    // below.
    val isDraggingForward = remember { mutableStateOf(true) }

    // Starts at page 0, and the page count lambda reads slides.size, so the count follows the list
    // passed in.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { slides.size }
    // Counter passed to the indicators; each long press on an item increments it, so its value
    // changes on every press.
    val shouldTriggerTimer = remember { mutableIntStateOf(0) }
    // Set to true by drags, arrow taps and indicator taps, and passed to HeroCarouselIndicators
    // along with the counter.
    val shouldStopTimerCompletely = remember { mutableStateOf(false) }
    // Clears the stop flag each time the lifecycle reaches ON_RESUME, so coming back to the screen
    // resets it.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        shouldStopTimerCompletely.value = false
    }

    Column(
        modifier = modifier.background(core_navy),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier,
            contentAlignment = Alignment.TopStart) {
            // True only in the two wrap cases: forward from the last page to page 0, or backward
            // from page 0 to the last page. With 5 pages, settled 4, target 0 and forward gives
            // true, while settled 2 and target 3 gives false. The value is used as reverseLayout,
            // which flips the side page 0 sits on while such a wrap is under way.
            val isTriggerUserScrollEnabled = if (pagerState.targetPage == 0 && pagerState.settledPage == pagerState.pageCount - 1 && isDraggingForward.value) {
                true
            } else pagerState.targetPage == pagerState.pageCount - 1 && pagerState.settledPage == 0 && !isDraggingForward.value

            // With userScrollEnabled false the pager does not scroll on touch by itself; the drag
            // detector and the buttons below drive every move through scrollToPageIndex.
            HorizontalPager(
                state = pagerState,
               modifier = Modifier
                   .fillMaxWidth()
                   .pointerInput(Unit) {
                   // Each gesture moves at most one page. On drag end the stop flag is set and the
                   // pager scrolls one page back or forward, whatever the drag distance. Every
                   // change is consumed as it arrives.
                   detectHorizontalDragGestures(
                       onDragStart = { startCoordinate ->
                           // Called when the drag starts.
                       },
                       onDragEnd = {

                           shouldStopTimerCompletely.value = true
                           if (dragAmountValue > 0) {
                               // Dragged right (previous page)
                               isDraggingForward.value = false
                               // On page 0 this passes -1, which scrollToPageIndex wraps to the
                               // last page.
                               scrollToPageIndex(
                                   pagerState.currentPage - 1,
                                   pagerState,
                                   carouselCoroutineScope
                               )

                           } else {
                               // Dragged left (next page)
                               isDraggingForward.value = true
                               // On the last page this passes pageCount, which scrollToPageIndex
                               // wraps to 0.
                               scrollToPageIndex(
                                   pagerState.currentPage + 1,
                                   pagerState,
                                   carouselCoroutineScope
                               )

                           }
                       },
                       onDragCancel = {
                           // Called if the drag is cancelled.
                       },
                       onHorizontalDrag = { change, dragAmount ->
                           // `change` is an input object that supports input on any surface type.
                           // `dragAmount` is the distance the pointer has moved in the horizontal direction.
                           change.consume()
                           dragAmountValue = dragAmount
                       }
                   )
               },
                beyondViewportPageCount = 6,
                reverseLayout = isTriggerUserScrollEnabled,
                userScrollEnabled = false,

            ) { page ->

               val onItemClickTrackEvent = fun (type: ArticleType) {
                    // Calls the caller's handler before logging the tap with this page's index.
                    onItemClick(type)
                    trackTapHeroCarouselEvent(ai, slides, type, page)
                }

                // title is used only in the analytics event; the caller's onCtaClick receives
                // link, optionalLink and resumeTime.
                val onCtaClickTrackEvent = fun (title: String,
                                             link: String,
                                             optionalLink: String,
                                             resumeTime: Long) {
                    onCtaClick(link, optionalLink, resumeTime)
                    // Builds an ArticleType from the slide only to pick the story type for
                    // analytics. Video slides give their video id, or an empty string when there
                    // is no video content, with a 0 resume time. Other slides give their article
                    // url, or an empty string.
                    val articleType = if (slides[page].isVideo) {
                        ArticleType.Video(slides[page].videoContent?.id ?: String.empty, 0L)
                    } else {
                        ArticleType.Image(slides[page].articleContent?.url ?: String.empty, String.empty)
                    }
                    trackTapHeroCarouselEvent(ai, slides, articleType, page, title, link)
                }

                // A long press on the item increments the counter passed to the indicators.
                HeroCarouselItem(
                    slides[page],
                    page,
                    pagerState,
                    onClick = onItemClickTrackEvent,
                    onCtaClick = onCtaClickTrackEvent,
                    onItemLongPressed = { shouldTriggerTimer.intValue++ }
                )
            }

            // Arrow buttons appear only with more than one slide. The overlay has a 1.77
            // width-to-height ratio and sits over the top of the pager in the enclosing Box. The
            // arrows are therefore centred vertically in that area, at the left and right edges.
            if (slides.size > 1) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.77f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(24.dp).align(Alignment.CenterStart)
                            .clickable {
                                // Back arrow sets the stop flag and the backward direction before
                                // scrolling, then logs the nav tap with action back.
                                shouldStopTimerCompletely.value = true
                                isDraggingForward.value = false
                                scrollToPageIndex(
                                    pagerState.currentPage - 1,
                                    pagerState,
                                    carouselCoroutineScope
                                )

                                ai.trackEvent(
                                    "Tap Hero Carousel Nav",
                                    mutableMapOf(
                                        "action" to "back",
                                        "screen_name" to HomeScreen.title()
                                    )
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.left_chevron),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .size(24.dp).align(Alignment.CenterEnd)
                            .clickable {
                                // Forward arrow mirrors the back arrow: it wraps from the last
                                // page to 0 and logs action forward.
                                isDraggingForward.value = true
                                shouldStopTimerCompletely.value = true
                                scrollToPageIndex(
                                    pagerState.currentPage + 1,
                                    pagerState,
                                    carouselCoroutineScope
                                )

                                ai.trackEvent(
                                    "Tap Hero Carousel Nav",
                                    mutableMapOf(
                                        "action" to "forward",
                                        "screen_name" to HomeScreen.title()
                                    )
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.chevron_right),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                }
            }
        }

        /**
         * Carousel indicator
         */
        Box(modifier = Modifier.padding(top = 20.dp,
            bottom = 16.dp),
            contentAlignment = Alignment.TopStart) {
            // onIndicatorClick scrolls forward to the given page without touching the stop flag.
            // onIndicatorTrack sets the stop flag and scrolls without changing the direction. It
            // then logs the one-based page number as the action, so page 2 is sent as 3.
            if (slides.size > 1) {
                HeroCarouselIndicators(
                    pagerState,
                    slides.size,
                    shouldTriggerTimer.intValue,
                    shouldStopTimerCompletely.value,
                    onIndicatorClick = { page ->
                        isDraggingForward.value = true
                        scrollToPageIndex(page, pagerState, carouselCoroutineScope)
                    },
                    onIndicatorTrack = { page ->
                        shouldStopTimerCompletely.value = true
                        scrollToPageIndex(
                            page,
                            pagerState,
                            carouselCoroutineScope
                        )

                        ai.trackEvent(
                            "Tap Hero Carousel Nav",
                            mutableMapOf(
                                "action" to page + 1,
                                "screen_name" to HomeScreen.title()
                            )
                        )
                    })
            }
        }
    }
}

/**
 * Logs a Tap Hero Carousel event. index must be valid for slides, since the headline is read from
 * it. It is sent one-based, so page 0 goes out as 1. A null headline is sent as an empty string,
 * and the CTA fields default to empty strings for plain item taps.
 */
private fun trackTapHeroCarouselEvent(
    ai: AnalyticsInterface,
    slides: List<RyderCupSlides>,
    type: ArticleType,
    index: Int,
    ctaTitle: String = String.empty,
    ctaUrl: String = String.empty
) {
    // The when has no else branch, so these two cases cover every ArticleType: Image maps to Story
    // and Video to Video.
    val storyType = when (type) {
        is ArticleType.Image -> "Story"
        is ArticleType.Video -> "Video"
    }
    ai.trackEvent(
        "Tap Hero Carousel",
        mutableMapOf(
            "screen_name" to HomeScreen.title(),
            "index" to index + 1,
            "story_title" to slides[index].slideHeadline.orEmpty(),
            "story_type" to storyType,
            "cta_title" to ctaTitle,
            "cta_url" to ctaUrl
        )
    )
}

/**
 * Wraps an index that is one step outside the page range, then animates to it in the given scope.
 * Negative values are added to pageCount, so -1 with 5 pages gives 4. Other values are taken
 * modulo pageCount, so 5 gives 0 and 3 stays 3.
 */
private fun scrollToPageIndex(
    index: Int,
    state: PagerState,
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        val result = if (index < 0) {
            state.pageCount + index
        } else {
            index % state.pageCount
        }

        // Launching lets the non-suspending handlers start this suspending animation. The scope
        // comes from rememberCoroutineScope in HeroCarousel, so the animation is cancelled when
        // the carousel leaves composition.
        state.animateScrollToPage(result)
    }
}
