package com.selronix.rydercup.utils.compose

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scrolls so that the item at index sits in the middle of the viewport. An item that is not laid
 * out yet is first brought into view, then centred. An index outside the list does nothing, and a
 * list too short to scroll stays where it is.
 */
suspend fun LazyListState.animateScrollToItemCenter(index: Int) {
    if (index < 0 || index >= layoutInfo.totalItemsCount) return
    var item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item == null) {
        animateScrollToItem(index)
        item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    }
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    val itemCenter = item.offset + item.size / 2
    animateScrollBy((itemCenter - viewportCenter).toFloat())
}

/**
 * Lets the user scrub a row of page indicators: a horizontal drag moves the selection one page
 * for every step of travel (right = next page, left = previous), within 0 until itemCount, and
 * calls onPageSelect for each page it passes. The drag starts from the pager's target page;
 * currentClick is shared with the indicators' own tap handling and follows the selection.
 *
 * onTap, when given, is called for a drag that ends before travelling a whole step, so a press
 * that slid a little still acts as a tap on the element this modifier is on. The callbacks are not
 * keys of the pointer input, so a drag in progress survives the recompositions it causes.
 */
fun Modifier.onCarouselIndicatorDrag(
    state: PagerState,
    itemCount: Int,
    onPageSelect: (Int) -> Unit,
    currentClick: MutableIntState,
    step: Dp = 22.dp,
    onTap: (() -> Unit)? = null,
): Modifier = pointerInput(state, itemCount, currentClick, step) {
    var travelled = 0f
    var moved = false
    detectHorizontalDragGestures(
        onDragStart = {
            travelled = 0f
            moved = false
            currentClick.intValue = state.targetPage
        },
        onDragEnd = {
            if (!moved) onTap?.invoke()
        },
        onHorizontalDrag = { change, dragAmount ->
            change.consume()
            if (itemCount <= 0) return@detectHorizontalDragGestures
            val stepPx = step.toPx()
            travelled += dragAmount
            while (travelled >= stepPx || travelled <= -stepPx) {
                val direction = if (travelled > 0) 1 else -1
                travelled -= direction * stepPx
                moved = true
                val page = (currentClick.intValue + direction).coerceIn(0, itemCount - 1)
                if (page != currentClick.intValue) {
                    currentClick.intValue = page
                    onPageSelect(page)
                }
            }
        },
    )
}
