/*
 * Shows the history list. Tapping a year turns that year string into the detail route through
 * HistoryDetailScreen.routeWithYear and navigates to it. Back simply pops the stack. The private
 * composable at the bottom passes both callbacks into HistoryFragment.
 */
package com.selronix.rydercup.screens.history

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import com.selronix.rydercup.ui.components.history.historyFragment.HistoryFragment

class HistoryUI: ScreenUI {
    @Composable
    override fun UI(
        navController: NavController,
        arguments: Bundle?,
        destination: NavDestination
    ) {
        HistoryScreen(
            onYearClick = {
                val route = HistoryDetailScreen.routeWithYear(year = it)
                navController.navigate(route)},
            onBackClick = {
                navController.popBackStack()
            },
        )
    }
}
/**
 * onYearClick defaults to a no-op, so callers that leave it out get rows that do nothing when
 * tapped.
 */
@Composable
private fun HistoryScreen(
    onYearClick: (year: String) -> Unit = {},
    onBackClick: () -> Unit
) {
    HistoryFragment(
        onRowClick = { year -> onYearClick(year) },
        onBackClick = onBackClick
    )
}
