/*
 * Lays out a full-width row with a highlighted "Up Next" section header at the start and
 * caller-supplied content pushed to the far end.
 */
package com.selronix.rydercup.ui.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun UpNextHeader(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionHeader(title = "Up Next", highlighted = true)
        // With the default empty content, SpaceBetween has only one child to place, so the header
        // sits alone at the start.
        content()
    }
}
