/*
 * Renders one table header cell from a TableColumn, showing its label on a single line followed by
 * a slot for a small sort arrow. The sortType picks a separate drawable for each direction, rather
 * than rotating one icon as AccordionTitle does. The cell paints no background of its own, so
 * white text needs a darker surface from the caller, as the preview supplies.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white

@Composable
fun ColumnHeader(
    column: TableColumn
) {

    // UP and DOWN each map to their own drawable, and any other value yields null so that no icon
    // is drawn.
    val arrowIcon = when (column.sortType) {
        SortType.UP -> R.drawable.ic_ranking_up
        SortType.DOWN -> R.drawable.ic_ranking_down
        else -> null
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 keeps a long label on one line instead of letting it wrap and grow the
        // header height.
        Text(
            text = column.label,
            style = RyderCupTheme.typography.bodyXSmall,
            fontWeight = FontWeight.Bold,
            color = white,
            maxLines = 1,
        )

        // This padded Row is always emitted, even without an arrow, so it reserves 16dp of
        // horizontal space after the label. That keeps a column's width from shifting when its
        // sort state changes.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            if (arrowIcon != null) {
                // Padding plus size gives the arrow an 8dp by 6dp footprint: 6 by 4 plus 1dp on
                // every side.
                Icon(
                    painter = painterResource(id = arrowIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .width(6.dp)
                        .height(4.dp),
                    tint = Color.White
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun ColumnHeaderTextPreview() {
    // Shows the three states side by side on a coloured background, because the header text and
    // arrows are white.
    Row(
        modifier = Modifier.background(
            color = Color(0xFF003C82)
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With no sortType given, this cell shows only the label and the empty padded slot.
        ColumnHeader(
            column = TableColumn(
                label = "Label",
            )
        )
        ColumnHeader(
            column = TableColumn(
                label = "Label",
                sortType = SortType.UP,
            )
        )
        ColumnHeader(
            column = TableColumn(
                label = "Label",
                sortType = SortType.DOWN,
            )
        )
    }
}
