/*
 * Renders a start-aligned column holding one bold line of fixed sample text in the theme's
 * bodyLarge style, tinted by the caller's color, plus a preview that draws it with the default
 * black.
 */
package com.selronix.rydercup.ui.components.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.RyderCupTheme

@Composable
fun MediaInfo(
    color: Color = black,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
    ) {
        Text(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            fontWeight = FontWeight.Bold,
            color = color,
            style = RyderCupTheme.typography.bodyLarge,
        )
    }
}

@Preview
@Composable
private fun MediaInfoPreview() {
    MediaInfo()
}
