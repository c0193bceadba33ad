/*
 * Describes the live destination: a fixed LIVE route with no arguments or deep links.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object LiveScreen : Screen {
    const val LIVE_ROUTE = "LIVE"

    override fun route(): String = LIVE_ROUTE

    override fun title(): String = LIVE_ROUTE.parseNavScreenTitle()
}
