/*
 * Shows a placeholder teams screen, reached through the ScreenUI interface, that displays only a
 * centered heading. UI ignores the controller, bundle and destination and calls a private
 * composable with no parameters. The screen therefore holds no state and offers no way to navigate
 * away by itself.
 */
package com.selronix.rydercup.screens.teams

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.ui.theme.RyderCupTheme

class TeamsUI : ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        TeamsScreen()
    }
}

@Composable
private fun TeamsScreen() {
    // Modifier.Companion and Alignment.Companion are the same objects as Modifier and Alignment,
    // so this column has the same full-size, centered layout as the other screens.
    Column(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        Text(
            "Teams Screen",
            style = RyderCupTheme.typography.headlineLarge
        )
    }
}
