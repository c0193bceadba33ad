/*
 * Describes the history destination, reachable both by the HISTORY route and by a custom-scheme
 * deep link. PathFinder's history segment also resolves here.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object HistoryScreen : Screen {
    const val HISTORY_ROUTE = "HISTORY"

    override fun route(): String = HISTORY_ROUTE

    override fun title(): String = HISTORY_ROUTE.parseNavScreenTitle()

    override fun getDeeplinks(): List<NavDeepLink> {
        return listOf(
            navDeepLink {
                uriPattern = "rydercup://history"
            }
        )
    }
}
