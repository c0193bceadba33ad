/*
 * Declares the video player destination, whose route string is VIDEO_DETAIL; parseNavScreenTitle
 * produces the title from that string.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object VideoPlayerScreen : Screen {
    const val VIDEO_PLAYER_ROUTE = "VIDEO_DETAIL"

    override fun route(): String {
        return VIDEO_PLAYER_ROUTE
    }

    override fun title(): String {
        return VIDEO_PLAYER_ROUTE.parseNavScreenTitle()
    }
}
