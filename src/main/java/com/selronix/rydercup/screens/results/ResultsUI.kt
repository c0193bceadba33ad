/*
 * Exposes ResultsScreen as a ScreenUI destination; it ignores the controller, bundle and
 * destination, so it reads no arguments.
 */
package com.selronix.rydercup.screens.results

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI

class ResultsUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, bundle: Bundle?, destination: NavDestination) = ResultsScreen()
}
