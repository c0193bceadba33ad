package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.ui.unit.dp

/**
 * Data model for column header
 * @param label Column header title
 * @param columnWidthType Column width (standard or fixed)
 * @param sortType Column sort type (UP, DOWN, NONE)
 */
data class TableColumn(
    val label: String,
    val columnWidthType: ColumnWidthType = ColumnWidthType.Standard,
    val sortType: SortType = SortType.NONE,
) {
    /**
     * In each sample set, Rank keeps the Standard width and is the only sorted column. The
     * remaining fixed widths add up to 275dp for US (195 + 80) and 256dp for EU (112 + 72 + 72).
     */
    companion object {
        /** Mock data for representing content for the US team */
        val mock_us = listOf(
            TableColumn(
                label = "Rank",
                sortType = SortType.DOWN,
            ),
            TableColumn(
                label = "Player",
                columnWidthType = ColumnWidthType.Fixed(195.dp),
            ),
            TableColumn(
                label = "Points",
                columnWidthType = ColumnWidthType.Fixed(80.dp),
            ),
        )

        /** Mock data for representing content for the EU team */
        val mock_eu = listOf(
            TableColumn(
                label = "Rank",
                sortType = SortType.UP,
            ),
            TableColumn(
                label = "Player",
                columnWidthType = ColumnWidthType.Fixed(112.dp),
            ),
            TableColumn(
                label = "Eu Pts",
                columnWidthType = ColumnWidthType.Fixed(72.dp),
            ),
            TableColumn(
                label = "Wld Pts",
                columnWidthType = ColumnWidthType.Fixed(72.dp),
            ),
        )
    }
}
