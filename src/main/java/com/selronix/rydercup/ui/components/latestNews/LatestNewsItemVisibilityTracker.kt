package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

/**
 * A Function1 implementation that tracks news item visibility for the LatestNews screen.
 *
 * @param newsItemVisibilities A MutableState for tracking the visibility of news items.
 * @param index The index of the news item.
 */
class LatestNewsItemVisibilityTracker(
    private val newsItemVisibilities: MutableState<Map<Int, Boolean>>,
    private val index: Int
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Invokes the visibility tracking mechanism with the given coordinates.
     *
     * @param layoutCoordinates The layout coordinates of the news item.
     */
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Get the bounds of the item in the window
        val itemBounds = layoutCoordinates.boundsInWindow()

        // Determine if the item is visible
        val isVisible = layoutCoordinates.positionInWindow().y >= itemBounds.top &&
                layoutCoordinates.positionInWindow().y <= itemBounds.bottom

        // Either branch assigns a new map copy instead of changing the old one, so setting value
        // makes readers of the MutableState see the change. The item counts as visible when its
        // unclipped top edge falls within its clipped window bounds.
        if (isVisible) {
            // Update the visibility state for this item
            newsItemVisibilities.value = newsItemVisibilities.value.toMutableMap().apply {
                // put replaces any earlier entry for this index, so there is one entry per item.
                put(index, true)
            }
        } else {
            // Mark the item as not visible
            newsItemVisibilities.value = newsItemVisibilities.value.toMutableMap().apply {
                // Hidden items are stored as false rather than removed, so the map keeps every
                // index reported so far.
                put(index, false)
            }
        }
    }
}
