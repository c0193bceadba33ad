/*
 * A Compose Shape that fills its bounds with a triangle. The triangle's tip sits at mid-height on
 * one vertical edge, and its base spans the whole opposite edge. The constructor flag picks the
 * side, and the layoutDirection passed to createOutline is not consulted.
 */
package com.selronix.rydercup.ui.components.navigation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ToolTipVerticalArrowRight(private val isRtlLayout: Boolean = false) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For a 10×20 size, the flag gives points (0,10), (10,0), (10,20) with the tip on the
        // left; otherwise it gives (10,10), (0,0), (0,20) with the tip on the right. The path is
        // never closed explicitly, and filling treats it as closed.
        return if (isRtlLayout) {
            // left side
            val trianglePath = Path().apply {
                moveTo(0f, size.height / 2)
                lineTo(size.width, 0f)
                lineTo(size.width, size.height)
            }
            Outline.Generic(path = trianglePath)
        } else {
            // right side
            val trianglePath = Path().apply {
                moveTo(size.width, size.height / 2)
                lineTo(0f, 0f)
                lineTo(0f, size.height)
            }
            Outline.Generic(path = trianglePath)
        }
    }
}
