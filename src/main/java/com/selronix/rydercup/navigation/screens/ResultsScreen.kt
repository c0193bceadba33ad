/*
 * Declares the results destination as a fixed route without arguments and builds its title from
 * that route text.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object ResultsScreen: Screen {
    const val RESULTS_ROUTE = "RESULTS"

    override fun route(): String {
        return RESULTS_ROUTE
    }

    override fun title(): String {
        return RESULTS_ROUTE.parseNavScreenTitle()
    }
}
