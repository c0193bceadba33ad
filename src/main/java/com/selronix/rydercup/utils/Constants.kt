/*
 * Holds a Long delay and a Float drag offset shared across the app, with no unit stated.
 */
package com.selronix.rydercup.utils

object Constants {
    const val DELAY_SWITCH_VIDEO_PLAYER = 1000L
    const val DRAG_OFFSET = 60f
}
