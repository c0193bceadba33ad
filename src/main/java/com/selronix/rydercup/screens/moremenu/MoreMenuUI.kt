/*
 * Adapts the more-menu screen to the ScreenUI contract, so each route string the menu emits goes
 * straight to navController.navigate.
 */
package com.selronix.rydercup.screens.moremenu

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI

class MoreMenuUI : ScreenUI {
    @Composable
    override fun UI(
        navController: NavController,
        args: Bundle?,
        destination: NavDestination
    ) = MoreMenuScreen { route ->
        navController.navigate(route)
    }
}
