/*
 * Holds shared UI constants: string keys, an intent action string, and plain integers for bar
 * heights, a dropdown margin and transition durations, with no unit given.
 */
package com.selronix.rydercup.ui.utils

object Constants {
    const val ARTICLE_ID = "article_id"

    const val TOP_NAV_DATE_BANNER_HEIGHT = 36

    const val TOP_NAV_HEIGHT = 56

    const val BOTTOM_NAV_HEIGHT = 64

    const val DROPDOWN_VERTICAL_MARGIN = 48

    const val DROPDOWN_IN_TRANSITION = 120

    const val DROPDOWN_OUT_TRANSITION = 75

    const val AUTO_PLAY = "auto_play"
    const val SEEK_POSITION = "seek_position"
    const val IS_FULL_SCREEN_MODE_ONLY = "isFullScreenOnly"

    const val ACTION_VIDEO_PLAYER_RESULT = "com.selronix.rydercup.ACTION_VIDEO_PLAYER_RESULT"
}
