/*
 * Describes the media destination: a fixed MEDIA route with no arguments or deep links.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object MediaScreen : Screen {
    const val MEDIA_ROUTE = "MEDIA"

    override fun route(): String = MEDIA_ROUTE

    override fun title(): String = MEDIA_ROUTE.parseNavScreenTitle()
}
