/*
 * Draws a column with a row of tappable tooltip entries above an optional last-updated line. Each
 * entry is a small row of logo and header, and a tap on it passes that tooltip to onToolTipClick.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.ToolTipComponent
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.darkGrey

/**
 * The tooltips (logo and header, each opening its tooltip) and the last-updated time. On the home
 * card the card pads the row, so it adds no padding of its own.
 */
@Composable
fun RankingsIcons(
    toolTips: List<ToolTipComponent?>?,
    timeUpdated: String,
    isHome: Boolean = false,
    onToolTipClick: (ToolTipComponent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = if (isHome) 0.dp else 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null list and null entries are both skipped, so a list holding only nulls gives an
            // empty row.
            toolTips.orEmpty().filterNotNull().forEach { toolTip ->
                Row(
                    modifier = Modifier.clickable { onToolTipClick(toolTip) },
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null logo leaves out the image, and a null header shows as empty text. An
                    // entry with neither is still a clickable row, but it shows nothing.
                    toolTip.logo?.let { NetworkImage(modifier = Modifier.size(20.dp), url = it) }
                    Text(
                        text = toolTip.header.orEmpty(),
                        style = RyderCupTheme.typography.bodySmall,
                        color = darkGrey
                    )
                }
            }
        }
        // An empty time string leaves out this line, and with it the column's 8dp gap below the
        // tooltip row.
        if (timeUpdated.isNotEmpty()) {
            Text(text = timeUpdated, style = RyderCupTheme.typography.bodyXSmall, color = darkGrey)
        }
    }
}
