/*
 * Fixed horizontal and vertical padding pairs for three button sizes, horizontal always the
 * larger.
 */
package com.selronix.rydercup.ui.components.buttons

enum class ButtonPadding(
    val horizontal: Int,
    val vertical: Int
) {
    SMALL(12, 3),
    MEDIUM(20, 7),
    LARGE(28, 10)
}
