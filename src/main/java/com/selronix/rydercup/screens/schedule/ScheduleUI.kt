/*
 * Schedule tab destination: satisfies ScreenUI with a headline centered in the full area, and
 * reads none of the navigation parameters it is passed.
 */
package com.selronix.rydercup.screens.schedule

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

/**
 * Schedule destination for the ScreenUI contract. It renders only a fixed title.
 */
class ScheduleUI : ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        // bundle and destination are ignored, so every navigation here shows the same content.
        ScheduleScreen()
    }
}

@Composable
private fun ScheduleScreen() {
    // fillMaxSize with centered arrangement and alignment puts the text in the middle of the
    // screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The literal text is not localized; it uses the theme's headlineLarge style.
        Text(
            "Schedule Screen",
            style = RyderCupTheme.typography.headlineLarge
        )
    }
}
