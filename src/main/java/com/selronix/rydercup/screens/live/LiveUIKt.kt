/*
 * Draws the live screen as one label in the theme's large headline style, centred both vertically
 * and horizontally within the full available space.
 */
package com.selronix.rydercup.screens.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selronix.rydercup.ui.theme.RyderCupTheme

@Composable
@Suppress("detekt.FunctionNaming")
internal fun LiveScreen() {
    // Placeholder content for the Live screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Live Screen",
            style = RyderCupTheme.typography.headlineLarge
        )
    }
}
