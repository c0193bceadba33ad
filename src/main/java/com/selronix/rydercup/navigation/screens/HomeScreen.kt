/*
 * Describes the home destination: a fixed HOME route with no arguments or deep links.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object HomeScreen : Screen {

    const val HOME_ROUTE = "HOME"

    override fun route(): String = HOME_ROUTE

    override fun title(): String = HOME_ROUTE.parseNavScreenTitle()
}
