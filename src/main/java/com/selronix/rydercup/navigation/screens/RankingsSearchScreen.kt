/*
 * Names the rankings search destination; its title swaps underscores for spaces, giving RANKINGS
 * SEARCH.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen

object RankingsSearchScreen : Screen {
    const val RANKINGS_SEARCH_ROUTE = "RANKINGS_SEARCH"

    override fun route(): String = RANKINGS_SEARCH_ROUTE

    override fun title(): String = RANKINGS_SEARCH_ROUTE.replace("_", " ")
}
