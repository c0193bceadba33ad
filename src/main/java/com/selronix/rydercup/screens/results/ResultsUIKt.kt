/*
 * Shows a full-screen results placeholder: a single centred headline styled from the app theme.
 */
package com.selronix.rydercup.screens.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selronix.rydercup.ui.theme.RyderCupTheme

@Composable
fun ResultsScreen() {
    // fillMaxSize gives the column the whole screen, so the centred arrangement and alignment put
    // the text in the middle both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Results Screen", style = RyderCupTheme.typography.headlineLarge)
    }
}
