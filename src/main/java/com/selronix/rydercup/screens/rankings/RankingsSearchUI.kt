/*
 * Fits the rankings search destination into the ScreenUI interface: it renders the search screen,
 * and the back action pops the navigation back stack.
 */
package com.selronix.rydercup.screens.rankings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI

class RankingsSearchUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, bundle: Bundle?, destination: NavDestination) = RankingsSearchScreen(
        onBackClick = { navController.popBackStack() }
    )
}
