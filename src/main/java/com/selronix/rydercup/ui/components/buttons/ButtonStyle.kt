/*
 * Color sets for button text, fill and border, each entry leaving the corner radius at its default
 * of 60.
 */
package com.selronix.rydercup.ui.components.buttons

import androidx.compose.ui.graphics.Color
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.dark_yellow
import com.selronix.rydercup.ui.theme.light_yellow

enum class ButtonStyle(
    val textColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderRadius: Int = 60
) {
    /**
     * Border color differs from the fill here, giving a white button a visible outline.
     */
    WHITE(
        textColor = Color.Black,
        backgroundColor = Color.White,
        borderColor = alto
    ),
    NAVY(
        textColor = Color.White,
        backgroundColor = core_navy,
        borderColor = core_navy
    ),
    /**
     * Only style with a see-through fill, so its white text and border alone show the button's
     * shape.
     */
    TRANSPARENT(
        textColor = Color.White,
        backgroundColor = Color.Transparent,
        borderColor = Color.White
    ),
    LIGHT_YELLOW(
        textColor = core_navy,
        backgroundColor = light_yellow,
        borderColor = light_yellow
    ),
    DARK_YELLOW(
        textColor = core_navy,
        backgroundColor = dark_yellow,
        borderColor = dark_yellow
    )
}
