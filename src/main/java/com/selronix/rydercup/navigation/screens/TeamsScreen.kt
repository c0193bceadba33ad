/*
 * Provides the teams destination, returning one constant as its route and parsing that constant
 * into its title.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object TeamsScreen: Screen {
    const val TEAMS_ROUTE = "TEAMS"

    override fun route(): String {
        return TEAMS_ROUTE
    }

    override fun title(): String {
        return TEAMS_ROUTE.parseNavScreenTitle()
    }
}
