/*
 * Draws the header row of a history table: a tappable "Year" label with an optional sort icon,
 * then a "Result & location" label. The caller owns the expanded flag. A tap on the year area
 * passes the inverted value to onToggle, and the caller recomposes with the new flag, which turns
 * the icon. Without onToggle the icon is hidden and taps do nothing.
 */
package com.selronix.rydercup.ui.components.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.RyderCupTheme

@Composable
fun HistoryTableHeader(
    expanded: Boolean,
    onToggle: ((Boolean) -> Unit)? = null,
) {

    // The icon turns half a circle when expanded and stays unrotated when collapsed, so its
    // orientation shows the current state.
    val rotation = if (expanded) 180f else 0f

    // Keying on expanded rebuilds the whole row on every toggle, so the remembered interaction
    // source below is also recreated each time.
    key(expanded) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable overload with indication set to null needs an explicit interaction
            // source, and the null indication draws no ripple on tap.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Sends the opposite of the current state, so false reports true. The flag
                        // only changes when the caller passes it back.
                        onToggle?.invoke(!expanded)
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Year",
                    color = darkGrey,
                    fontWeight = FontWeight.Bold,
                    style = RyderCupTheme.typography.bodySmall
                )
                // The sort icon only appears when a toggle handler exists, so a read-only header
                // shows just the label.
                if (onToggle != null) {
                    Image(
                        modifier = Modifier
                            .graphicsLayer(rotationZ = rotation),
                        painter = painterResource(R.drawable.sorting_icon),
                        contentDescription = null,
                        contentScale = ContentScale.Fit // Ensures image scales properly
                    )
                }
            }

            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = "Result & location",
                    color = darkGrey,
                    fontWeight = FontWeight.Bold,
                    style = RyderCupTheme.typography.bodySmall
                )
            }
        }
    }
}

@Preview
@Composable
fun HistoryTableHeaderPreview() {
    // A no-op callback still makes the icon visible, shown in its unrotated, collapsed
    // orientation.
    HistoryTableHeader(
        expanded = false,
        onToggle = {},
    )
}
