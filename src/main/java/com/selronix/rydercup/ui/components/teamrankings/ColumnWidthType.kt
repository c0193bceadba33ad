/*
 * Closed set of column width choices: Fill, Standard, or an explicit Fixed Dp width.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.ui.unit.Dp

sealed class ColumnWidthType {
    object Fill : ColumnWidthType()
    object Standard : ColumnWidthType()
    data class Fixed(val width: Dp) : ColumnWidthType()
}
