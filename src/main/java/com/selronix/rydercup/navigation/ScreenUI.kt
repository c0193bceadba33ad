package com.selronix.rydercup.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Composable entry for a screen; the arguments bundle may be null.
 */
interface ScreenUI {
    @Composable
    fun UI(
        navHostController: NavController,
        data: Bundle?,
        navDestination: NavDestination
    )
}
