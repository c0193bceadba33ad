/*
 * Scoring tab destination: implements ScreenUI by showing one headline centered in the available
 * space, without using navController, bundle or destination.
 */
package com.selronix.rydercup.screens.scoring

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
 * Scoring destination for the ScreenUI contract. It renders only a fixed title.
 */
class ScoringUI : ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        // Nothing is taken from bundle, so the output never depends on navigation arguments.
        ScoringScreen()
    }
}

@Composable
private fun ScoringScreen() {
    // The column takes the full size and centers its single child vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A hard-coded literal, not a string resource, drawn in RyderCupTheme's headlineLarge
        // style.
        Text(
            "Scoring Screen",
            style = RyderCupTheme.typography.headlineLarge
        )
    }
}
