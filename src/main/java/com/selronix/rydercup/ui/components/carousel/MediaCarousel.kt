package com.selronix.rydercup.ui.components.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.RyderCupContentCarousel
import kotlinx.coroutines.launch

/**
 * Displays a HorizontalPager with slides and page indicators below it.
 *
 * Swiping is only enabled when there is more than one slide; tapping an
 * indicator scrolls the pager to that page.
 *
 * @param slides List of carousel slides
 */
@Composable
fun MediaCarousel(slides: List<RyderCupContentCarousel>) {
    // Scrolls launched here are cancelled when the carousel leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The count is read through a lambda so it follows slides.size each time it is used; with an
    // empty list the pager has no pages and composes no items.
    val pagerState = rememberPagerState(pageCount = { slides.size })

    Column (
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height follows width, so 354dp wide gives 200dp tall.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77f),
            userScrollEnabled = pagerState.pageCount > 1
        ) { page ->
            MediaCarouselItem(
                state = pagerState,
                carousel = slides[page],
                page,
            )
        }

        // Indicators
        MediaCarouselIndicators(
            state = pagerState,
            itemCount = pagerState.pageCount
        ) { page ->
            coroutineScope.launch {
                // scrollToPage suspends, so it must run in a coroutine; it jumps straight to the
                // page without animating.
                pagerState.scrollToPage(page)
            }
        }
    }
}
