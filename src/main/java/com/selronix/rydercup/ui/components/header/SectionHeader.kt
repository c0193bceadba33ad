/*
 * Draws a section title row: a tinted icon followed by the title in bold upper case, with the
 * highlighted flag switching both colors. Each color runs through its own animateColorAsState, so
 * toggling highlighted between recompositions fades the icon and the text together instead of
 * snapping. On first composition the target colors show at once.
 */
package com.selronix.rydercup.ui.components.header

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.light_yellow
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white

@Composable
fun SectionHeader(
    title: String,
    highlighted: Boolean = false,
) {
    // Highlighted swaps core_navy for light_yellow; the label only names this animation in
    // tooling.
    val imageColor by animateColorAsState(
        targetValue = if (highlighted) light_yellow else core_navy,
        label = "imageColor",
    )

    val textColor by animateColorAsState(
        targetValue = if (highlighted) white else black,
        label = "textColor",
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    ) {
        // A null contentDescription marks the icon as decorative, and the tint recolors the
        // drawable to the animated imageColor.
        Image(
            painter = painterResource(R.drawable.ic_line),
            contentDescription = null,
            colorFilter = ColorFilter.tint(imageColor),
        )

        Text(
            text = title.uppercase(),
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = RyderCupTheme.typography.headlineSmall,
        )
    }
}

@Preview
@Composable
private fun SectionHeaderPreview() {
    SectionHeader(
        title = "History",
        highlighted = false,
    )
}
