/*
 * Shows a course's photos in a swiping carousel that advances on its own and seems to loop without
 * end, followed by a title, a subhead, up to two call-to-action buttons and arrow controls for
 * manual paging. The pager repeats the photo list many times, and a countdown timer restarts
 * whenever the current page changes. Both the timer's expiry and the arrow taps go through
 * scrollToPageIndex, which wraps the target index and animates on the remembered coroutine scope.
 * Arrow taps also send an analytics event, while CTA taps pass a link pair to the caller.
 */
package com.selronix.rydercup.ui.components.carousel.courseInfo

import android.os.CountDownTimer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.CourseInfo
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.white
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * autoSwipeDelay is in milliseconds. onCtaClick receives the CTA's link and then its webViewLink,
 * or an empty string when that is null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CourseInfoCarousel(
    courseInfo: CourseInfo,
    autoSwipeDelay: Long = 5000,
    onCtaClick: (String, String) -> Unit
) {
    val analytics = LocalAnalyticsInterface.current
    val coroutineScope = rememberCoroutineScope()
    // A null photo list counts as zero photos, which gives an empty pager and no arrows.
    val photoCount = courseInfo.coursePhotos?.size ?: 0
    // Repeat the photos many times so the pager appears to loop, starting in the middle
    val pageCount = if (photoCount > 1) {
        // Example: with 3 photos there are 30000 pages. Swiping would take thousands of pages to
        // reach either end, so the pager looks circular.
        photoCount * 10000
    } else {
        photoCount
    }
    // pageCount / 2 equals photoCount * 5000, a multiple of photoCount, so the first page shown
    // maps to the first photo. For 3 photos the pager starts at page 15000, and 15000 % 3 is 0.
    val state = rememberPagerState(
        initialPage = if (photoCount > 1) pageCount / 2 else photoCount,
        pageCount = { pageCount }
    )
    // Holding the timer in remembered state lets each new run of the effect below cancel the timer
    // created by the previous run.
    val timerState = remember { mutableStateOf<CountDownTimer?>(null) }

    // Keyed on currentPage, so every page change restarts the countdown from zero. That includes a
    // swipe, an arrow tap or an auto-advance. A manual swipe therefore always gets the full delay
    // before the next automatic move, and only one timer is active at a time.
    LaunchedEffect(key1 = state.currentPage) {
        // Cancel any existing timer
        timerState.value?.cancel()

        // Create a new timer
        timerState.value = object : CountDownTimer(autoSwipeDelay, 1000) {
            // The 1000 ms tick interval has no effect because only onFinish does any work.
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing on each tick
            }

            // Scrolling changes currentPage, which relaunches the effect and starts the next
            // timer. This chain of finish, scroll and restart is what keeps the carousel
            // advancing.
            override fun onFinish() {
                // Scroll to the next page when the timer finishes
                scrollToPageIndex(
                    state.currentPage + 1,
                    state,
                    coroutineScope
                )
            }
        }.start()
    }

    Box(
        modifier = Modifier
            .background(color = core_navy)
            .padding(bottom = 12.dp)
    ) {
        Column {
            // carousel
            HorizontalPager(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth(),
                state = state,
                beyondViewportPageCount = 2
            ) { index ->
                val actualIndex = index % (courseInfo.coursePhotos?.size ?: 0)
                // actualIndex maps a repeated page back to a photo. For example, with 3 photos,
                // page 15001 gives 15001 % 3 = 1, the second photo. A missing entry falls back to
                // an empty URL.
                val imgUrl = courseInfo.coursePhotos?.getOrNull(actualIndex) ?: ""
                NetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78f),
                    url = imgUrl,
                    scale = ContentScale.Crop
                )
            }

            // Text and buttons sit below the pager inside the same navy box.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title is upper-cased, does not wrap and is capped at two lines. It
                        // is skipped entirely when null, and so is the subhead below.
                        courseInfo.title?.let {
                            Text(
                                text = it.uppercase(),
                                style = RyderCupTheme.typography.headlineSmall,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                color = white,
                                softWrap = false,
                                maxLines = 2
                            )
                        }

                        courseInfo.subhead?.let {
                            Text(
                                text = it,
                                textAlign = TextAlign.Center,
                                style = RyderCupTheme.typography.bodySmall,
                                color = white,
                                fontWeight = FontWeight.Normal,
                                softWrap = false
                            )
                        }
                    }

                    // The two CTA buttons share one centered row spaced 20 dp apart. When only one
                    // has text, it sits alone in the center.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A CTA is shown only when its text is both non-null and non-empty. The
                        // first uses the dark yellow style and the second uses white.
                        courseInfo.cta1?.text?.let { text ->
                            if (text.isNotEmpty()) {
                                PrimaryButton(
                                    onClick = {
                                        onCtaClick(
                                            courseInfo.cta1!!.link,
                                            courseInfo.cta1!!.webViewLink ?: ""
                                        )
                                    },
                                    text = text,
                                    style = ButtonStyle.DARK_YELLOW,
                                    padding = ButtonPadding.LARGE,
                                )
                            }
                        }

                        courseInfo.cta2?.text?.let { text ->
                            if (text.isNotEmpty()) {
                                PrimaryButton(
                                    onClick = {
                                        onCtaClick(
                                            courseInfo.cta2!!.link,
                                            courseInfo.cta2!!.webViewLink ?: ""
                                        )
                                    },
                                    text = text,
                                    style = ButtonStyle.WHITE,
                                    padding = ButtonPadding.LARGE,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Arrows appear only with at least two photos, since a single photo gives a page count of
        // 1. The overlay's aspect ratio is close to the image's 1.78, so the arrows are vertically
        // centered on the photo rather than on the whole card.
        if (pageCount > 1) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.77f)
            ) {
                // left arrow
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(24.dp)
                        .align(alignment = Alignment.CenterStart)
                        .clickable {
                            // Going back from page 0 produces -1, which scrollToPageIndex wraps to
                            // the last page.
                            scrollToPageIndex(
                                state.currentPage - 1,
                                state,
                                coroutineScope
                            )
                            // The event is logged on every tap, whether or not the scroll
                            // animation completes.
                            analytics.trackEvent(
                                "Tap Course Carousel",
                                mutableMapOf(
                                    "screen_name" to HomeScreen.title(),
                                    "action" to "back"
                                )
                            )
                        }
                        .padding(2.dp),
                    ) {
                    Image(
                        painter = painterResource(R.drawable.left_chevron),
                        modifier = Modifier
                            .size(24.dp),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }

                // right arrow
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .size(24.dp)
                        .align(alignment = Alignment.CenterEnd)
                        .clickable {
                            // Going forward from the last page produces pageCount, which wraps to
                            // page 0.
                            scrollToPageIndex(state.currentPage + 1, state, coroutineScope)
                            analytics.trackEvent(
                                "Tap Course Carousel",
                                mutableMapOf(
                                    "screen_name" to HomeScreen.title(),
                                    "action" to "forward"
                                )
                            )
                        }
                        .padding(2.dp),
                    ) {
                    Image(
                        painter = painterResource(R.drawable.chevron_right),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

/**
 * Wraps index into the pager's range and animates there on the given scope. It returns at once,
 * and the scroll happens in the launched coroutine.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun scrollToPageIndex(
    index: Int,
    state: PagerState,
    coroutineScope: CoroutineScope
) {
    var currentIndex = index
    coroutineScope.launch {
        // Nothing to scroll to without pages
        if (state.pageCount == 0) {
            // Leaving early also avoids the modulo by zero on the next line.
            return@launch
        }
        // Kotlin's % keeps the sign of the dividend. With 30000 pages, 30000 becomes 0, while -1
        // stays -1 and is then set to 29999 below. Any negative index lands on the last page
        // rather than its true modular position.
        currentIndex %= state.pageCount
        if (currentIndex < 0) {
            currentIndex = state.pageCount - 1
        }
        // This call suspends until the animation ends. The resulting change in currentPage is what
        // restarts the auto-swipe timer in the composable.
        state.animateScrollToPage(currentIndex)
    }
}
