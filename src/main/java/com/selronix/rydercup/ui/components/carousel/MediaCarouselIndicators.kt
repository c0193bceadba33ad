/*
 * Draws a horizontal row of dot indicators for a pager and highlights the dot of the current page.
 * Whenever the pager's page changes, the row scrolls that dot toward its center. Tapping a dot, or
 * dragging on a dot or the row, reports a page index through onPageSelect. A remembered
 * currentClick holder is shared between the tap handler and both onCarouselIndicatorDrag
 * modifiers.
 */
package com.selronix.rydercup.ui.components.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.utils.compose.animateScrollToItemCenter
import com.selronix.rydercup.utils.compose.onCarouselIndicatorDrag

import kotlinx.coroutines.launch

@Composable
fun MediaCarouselIndicators(
    state: PagerState,
    itemCount: Int,
    onPageSelect: (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val rowState = rememberLazyListState()
    val currentPage = state.currentPage

    // Keyed on currentPage, so this effect reruns on each page change. The scroll runs in the
    // remembered scope, so a new page change does not cancel a scroll already in flight.
    LaunchedEffect(currentPage) {
        scope.launch { rowState.animateScrollToItemCenter(currentPage) }
    }

    // Holds the index of the last tapped dot and starts at 0. It is remembered across
    // recompositions and passed to both drag modifiers.
    val currentClick = remember { mutableIntStateOf(0) }

    LazyRow(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .onCarouselIndicatorDrag(
                state,
                itemCount,
                onPageSelect,
                currentClick
            ),
        state = rowState,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each dot takes 12 dp (10 dp plus 1 dp padding on each side), and dots sit 10 dp apart.
        // For example, five dots span 5×12 + 4×10 = 100 dp and are centered when they fit.
        items(itemCount) { index ->
            val drawColor =
                if (index == currentPage) core_navy else Color(0x1A000000)
            // Remembered per dot. Together with indication = null, a tap shows no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .size(10.dp)
                    .drawBehind { drawCircle(drawColor) }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The tapped index is stored before the callback runs, so currentClick
                        // already holds it inside onPageSelect.
                        currentClick.intValue = index
                        onPageSelect(index)
                    }
                    .onCarouselIndicatorDrag(
                        state,
                        itemCount,
                        onPageSelect,
                        currentClick
                    ) {
                        // Unlike the row-level modifier, the per-dot drag modifier gets a trailing
                        // lambda that selects this dot's own page.
                        onPageSelect(index)
                    }
            )
        }
    }
}
