/*
 * Plugs the live screen into navigation, ignoring the controller, bundle and destination and
 * simply drawing LiveScreen.
 */
package com.selronix.rydercup.screens.live

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI

class LiveUI : ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        LiveScreen()
    }

}
