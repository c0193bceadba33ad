/*
 * Shows the Attend component centred on a full-screen column. Each deep link it emits is turned
 * into a navigation call that clears the back stack down to the graph's start destination, saving
 * and restoring screen state.
 */
package com.selronix.rydercup.screens.tickets

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.ui.components.tickets.Attend

class AttendUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, bundle: Bundle?, destination: NavDestination) {
        AttendScreen(navigateTo = { deepLink ->
            navController.navigate(deepLink) {
                // Pops every entry above the start destination and keeps their saved state, so a
                // later navigation with restoreState can bring those screens back as they were.
                popUpTo(navController.graph.findStartDestination().id) {
                    this.saveState = true
                }
                // If the target is already on top, it is reused instead of stacking a second copy.
                launchSingleTop = true
                restoreState = true
            }// end navigate
        })// end AttendScreen
    }// End UI
}// end AttendUI

@Composable
private fun AttendScreen(navigateTo: (String) -> Unit) {
    val _context = LocalContext.current

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each string the component passes back is forwarded as a deep link to the navigation
        // lambda from UI.
        Attend { navigateTo(it) }
    }//end Column
}//end AttendScreen
