/*
 * Computes where a dropdown popup goes on screen: it tries horizontal positions in an order set by
 * layout direction, then vertical positions inside a fixed top and bottom margin, and keeps the
 * first candidate that fits in the window. The chosen popup rectangle and the anchor bounds go to
 * onPositionCalculated before the offset is returned.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

data class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> }
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Used only as the gap kept from the window's top and bottom in the vertical checks below.
        val minHorizontalMargin = with(density) { 48.dp.roundToPx() }

        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }

        // Candidate x positions: aligned to the anchor's start, its end, or a window edge
        val leftX = anchorBounds.left + contentOffsetX
        val rightX = anchorBounds.right - contentOffsetX - popupContentSize.width
        val centreX = windowSize.width - popupContentSize.width

        // Trying to fit the popup content to the screen:
        var startX = sequenceOf(
            if (layoutDirection == LayoutDirection.Ltr) leftX else rightX,
            if (layoutDirection == LayoutDirection.Ltr) rightX else leftX,
            if (layoutDirection == LayoutDirection.Ltr) {
                // If the anchor starts off screen to the left, the window's left edge is tried;
                // otherwise the popup is aligned to the window's right edge.
                if (anchorBounds.left < 0) 0 else centreX
            } else {
                if (anchorBounds.right <= windowSize.width) 0 else centreX
            }
        )
            .firstOrNull { it >= 0 && it + popupContentSize.width <= windowSize.width }

        // Nothing fits: fall back to aligning with the anchor's right edge.
        if (startX == null) {
            startX = rightX
        }

        // Candidate y positions: below the anchor, above it, centred on its top, or at the window bottom.
        val bottomY = maxOf(anchorBounds.bottom + contentOffsetY, minHorizontalMargin)
        val topY = anchorBounds.top - contentOffsetY - popupContentSize.height

        val centreY = anchorBounds.top - (popupContentSize.height / 2)
        val bottomMargin = windowSize.height - minHorizontalMargin - popupContentSize.height

        // Example with density 3 (margin 144px), window height 2000, popup height 600, anchor top
        // 1700 and bottom 1800, zero offset: bottomY 1800 would end at 2400, past 1856, so it
        // fails; topY 1100 ends at 1700 and is kept.
        val startY = sequenceOf(bottomY, topY, centreY, bottomMargin)
            .firstOrNull { it >= minHorizontalMargin &&
                    it + popupContentSize.height <= windowSize.height - minHorizontalMargin }

        // If no vertical candidate fits, topY is used even though it may lie outside the margins.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                startX,
                startY ?: topY,
                startX + popupContentSize.width,
                (startY ?: topY) + popupContentSize.height
            )
        )

        return IntOffset(startX, startY ?: topY)
    }
}
