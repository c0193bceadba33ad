/*
 * Describes the history detail destination, whose route carries one string argument named by YEAR,
 * with the title derived from the route constant.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object HistoryDetailScreen : Screen {
    const val HISTORY_DETAIL_ROUTE = "HISTORY_DETAIL/{$YEAR}"

    override fun route(): String = HISTORY_DETAIL_ROUTE

    override fun title(): String = HISTORY_DETAIL_ROUTE.parseNavScreenTitle()

    override fun getArguments(): MutableList<NamedNavArgument> =
        mutableListOf(navArgument(name = YEAR) {
            type = NavType.StringType
        })

    /**
     * Fills the placeholder in the route, so a year of 2023 gives HISTORY_DETAIL/2023, which
     * matches the pattern registered from route().
     */
    fun routeWithYear(year: String): String {
        return HISTORY_DETAIL_ROUTE.replace("{$YEAR}", year)
    }
}
