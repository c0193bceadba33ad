/*
 * Two-value enum naming a horizontal side: LEFT or RIGHT.
 */
package com.selronix.rydercup.ui.components.history

enum class FlagDirection {
    LEFT, RIGHT
}
