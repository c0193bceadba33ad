package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.Team

/**
 * Displays a customizable table header row with support for fixed, standard, and fill-width columns.
 *
 * This composable automatically assigns column widths based on each [TableColumn]'s
 * [com.selronix.rydercup.ui.components.teamrankings.TableColumn.columnWidthType],
 * inserts vertical dividers between columns, and renders consistent styling across headers.
 *
 * Example usage:
 * ```
 * TableHeader(
 *     team = Team.EU,
 *     columns = TableColumn.mock_eu
 * )
 * ```
 *
 * @param team The team associated with the table (used to tint background color)
 * @param columns The list of columns to display in the header
 */
@Composable
fun TableHeader(
    team: Team,
    columns: List<TableColumn>
) {
    // The 35dp height includes the 12dp top and bottom padding, leaving 11dp for header content.
    // The 12dp spacing also applies on both sides of each divider, so adjacent columns sit 24dp
    // apart plus the divider.
    Row(
        modifier = Modifier
            .background(team.color)
            .fillMaxWidth()
            .height(35.dp)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Standard columns take their content width. Fixed columns get the given width. Fill
        // columns share the remaining width equally through weight(1f).
        columns.forEachIndexed { index, column ->
            val modifier = when (val widthType = column.columnWidthType) {
                is ColumnWidthType.Standard -> Modifier
                is ColumnWidthType.Fixed -> Modifier.width(widthType.width)
                is ColumnWidthType.Fill -> Modifier.weight(1f)
            }

            Box (
                contentAlignment = Alignment.TopStart,
                modifier = modifier,
            ) {
                ColumnHeader(column = column)
            }

            // Dividers go only between columns, so a single column has none. An empty list draws
            // just the tinted bar.
            if (index < columns.lastIndex) {
                // This ARGB value is white at 0x99 alpha, about 60% opacity.
                VerticalDivider(color = Color(0x99FFFFFF))
            }
        }
    }
}

@Preview
@Composable
fun TableHeaderPreview() {
    TableHeader(
        team = Team.US,
        columns = listOf(TableColumn(label = "Player")),
    )
}

@Preview
@Composable
fun EuTableHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TableHeader(Team.EU, TableColumn.mock_eu)
    }
}

@Preview
@Composable
fun USTableHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TableHeader(Team.US, TableColumn.mock_us)
    }
}
