/*
 * Wraps MediaInfo in a full-width white column with 20 dp padding on the start, top and end and 12
 * dp at the bottom.
 */
package com.selronix.rydercup.ui.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.ui.components.media.MediaInfo
import com.selronix.rydercup.ui.theme.white

@Composable
fun VideoHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 12.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        MediaInfo()
    }
}
