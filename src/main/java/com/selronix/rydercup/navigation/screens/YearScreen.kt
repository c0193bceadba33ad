/*
 * Defines the year destination; one constant serves as its route and, once parsed, as its title.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object YearScreen: Screen {
    const val YEAR_ROUTE = "YEAR"

    override fun route(): String {
        return YEAR_ROUTE
    }

    override fun title(): String {
        return YEAR_ROUTE.parseNavScreenTitle()
    }
}
