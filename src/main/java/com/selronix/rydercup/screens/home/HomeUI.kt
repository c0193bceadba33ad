package com.selronix.rydercup.screens.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI

/**
 * Uses only the nav controller; the bundle and destination are ignored.
 */
class HomeUI : ScreenUI {
    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        HomeScreen(navController)
    }
}
