/*
 * Fills all available space with a transparent box and centres an indeterminate circular progress
 * indicator in it.
 */
package com.selronix.rydercup.ui.components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Loading(topPadding: Int = 0) {
    // topPadding is read as dp, so 56 leaves a 56.dp gap above and centres the spinner in the
    // space below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
