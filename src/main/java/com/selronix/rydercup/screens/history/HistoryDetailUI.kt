/*
 * Renders the detail screen for one year and wires its two callbacks to navigation and analytics.
 * The year comes from the navigation arguments as a string. It must parse to an Int, or nothing is
 * composed. Back pops the stack, but when the previous entry is home it opens the history list
 * instead. The full-results action resolves a route through PathFinder, navigates only when that
 * route is non-empty, and always logs an analytics event. The private composable below only
 * forwards these callbacks to HistoryDetail.
 */
package com.selronix.rydercup.screens.history

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.PathFinder
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.history.historyDetailFragment.HistoryDetail

class HistoryDetailUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, arguments: Bundle?, destination: NavDestination) {
        val year = arguments?.getString("year")
        val context = LocalContext.current

        val analytics = LocalAnalyticsInterface.current

        // toIntOrNull returns null for a missing or non-numeric argument. For example "12" gives
        // 12, but "abc" gives null, so the let block is skipped and the screen stays blank.
        val yearInt = year?.toIntOrNull()
        yearInt?.let {
            HistoryDetailScreen(year = yearInt,
                onBackClick = {
                    val previousRoute =
                        navController.previousBackStackEntry?.destination?.route

                    // Opened from home: go back to the history list instead of home
                    if (previousRoute == HomeScreen.route()) {
                        // Popping first removes this detail entry, so the history list is pushed
                        // directly above home. Without the pop, back from the list would return to
                        // this detail screen.
                        navController.popBackStack()
                        navController.navigate(HistoryScreen.route())
                    } else {
                        navController.popBackStack()
                    }
                },
                onViewFullResults = { endPoint, optionalEndPoint ->
                    val route = PathFinder.findRoute(
                        endPoint,
                        optionalEndPoint,
                        context
                    )
                    if (route.isNotEmpty()) {
                        // An empty string means PathFinder produced no route, so navigation is
                        // skipped; the analytics event below is still sent in that case.
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap View Full Results",
                        mutableMapOf(
                            Pair(
                                "screen_name",
                                HistoryDetailScreen.title()
                            ), Pair(
                                "year", year
                            )
                        )
                    )
                }
            )
        }
    }
}

/**
 * Adapts the names of the callbacks: onBack wraps onBackClick in a lambda, while onCTAClick
 * receives onViewFullResults unchanged with its two string arguments.
 */
@Composable
private fun HistoryDetailScreen(
    year: Int,
    onBackClick: () -> Unit = {},
    onViewFullResults: (String, String) -> Unit,
) {
    HistoryDetail(
        year = year,
        onBack = { onBackClick() },
        onCTAClick = onViewFullResults
    )
}
