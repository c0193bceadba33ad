/*
 * Describes the more menu destination: a fixed MORE route with no arguments or deep links.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object MoreMenuScreen : Screen {
    const val MORE_ROUTE = "MORE"

    override fun route(): String = MORE_ROUTE

    override fun title(): String = MORE_ROUTE.parseNavScreenTitle()
}
