/*
 * Builds the app's outer scaffold, with a top bar, a bottom navigation bar and a content area. The
 * content shows the navigation graph only while the network status is Available, and an error
 * display otherwise. The top bar is either a settings bar with a back action or the main bar. The
 * main bar is disabled and the content loses its top inset when the current back-stack route is
 * the rankings search screen. Bottom-bar taps drive the same navController that the content's
 * NavGraph uses.
 */
package com.selronix.rydercup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.selronix.rydercup.activity.viewmodel.MainUiState
import com.selronix.rydercup.navigation.NavGraph
import com.selronix.rydercup.navigation.screens.ManageNotificationScreen
import com.selronix.rydercup.navigation.screens.MoreMenuScreen
import com.selronix.rydercup.navigation.screens.RankingsSearchScreen
import com.selronix.rydercup.network.ConnectivityObserver
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.navigation.BottomNav
import com.selronix.rydercup.ui.components.navigation.MainTopNav
import com.selronix.rydercup.ui.components.navigation.SettingTopNav
import com.valrador.rydercup.mwintegration.client.NoConnectionException

@Composable
fun RyderCupApp(selectedDestination: String, navController: NavHostController, mainUiState: MainUiState) {
    // The bar is chosen by selectedDestination, not by the back-stack route, and only the
    // notification management route is listed, so every other destination gets the main top bar.
    val showSettingsTopNav = listOf(
        ManageNotificationScreen.route()
    ).contains(selectedDestination)
    val topNavVisible = rememberSaveable { mutableStateOf(true) }
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentVisibleNavRoute = navBackStackEntry?.destination?.route

    // The saved value is overwritten on each recomposition from the current route, so on rankings
    // search the main bar gets isEnabled false and the 92 dp top inset is dropped.
    if (currentVisibleNavRoute == RankingsSearchScreen.route()) {
        topNavVisible.value = false
    } else {
        topNavVisible.value = true
    }

    Scaffold(
        topBar = {
            if (!showSettingsTopNav) {
                MainTopNav(
                    mainUiState = mainUiState,
                    selectedDestination = selectedDestination,
                    isEnabled = topNavVisible.value,
                )
            } else {
                SettingTopNav {
                    // Pops one entry from the back stack that NavGraph shares.
                    navController.popBackStack()
                }
            }
        },
        bottomBar = {
            Box(modifier = Modifier
                .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart) {
                BottomNav(mainUiState.bottomNavItems, selectedDestination) { destination, isSelected ->
                    if (destination.view == MoreMenuScreen.route()) {
                        // The "more" menu always opens fresh instead of restoring its saved state
                        navController.navigate(destination.view) {
                            // Pops down to the start destination but keeps it, and saves the
                            // popped tabs' state so they can be restored later, while restoreState
                            // false keeps the menu's own saved stack from returning.
                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = true
                            }
                            // Avoids stacking a second copy when the destination is already on
                            // top.
                            launchSingleTop = true
                            restoreState = false
                        }
                    } else if (isSelected) {
                        // Re-selecting the current tab pops back to its root
                        navController.graph.findNode(destination.view)?.let {
                            // Pops to the tab's root without removing the root itself, and if
                            // findNode returns null the tap does nothing.
                            navController.popBackStack(it.id, false)
                        }
                    } else {
                        // When switching tabs, saving the stack on popUpTo together with
                        // restoreState true returns each tab to the stack it had when it was left.
                        navController.navigate(destination.view) {
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                }
            }
        },
        floatingActionButton = {},
        containerColor = Color.Transparent,
    ) { innerPadding ->
        val topPadding = if (topNavVisible.value) {
            // 92 dp leaves room for the main top bar above the content.
            Modifier.padding(top = 92.dp)
        } else {
            Modifier
        }
        // The 64 dp bottom inset keeps the content clear of the bottom navigation bar, on top of
        // the system bar padding.
        Box(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .padding(bottom = 64.dp)
            .then(topPadding), contentAlignment = Alignment.TopStart) {
            // For any status other than Available, NavGraph leaves composition and the error shows
            // a NoConnectionException with a click handler that does nothing.
            when (mainUiState.networkState) {
                ConnectivityObserver.Status.Available -> {
                    NavGraph(
                        navController,
                        mainUiState.startDestination
                    )
                }

                else -> {
                    ErrorDisplay(
                        throwable = NoConnectionException(),
                        onClick = {}
                    )
                }
            }
        }
    }
}
