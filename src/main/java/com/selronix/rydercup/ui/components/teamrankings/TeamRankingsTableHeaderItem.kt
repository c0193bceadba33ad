/*
 * Draws the rankings table header for one team and its columns inside a lazy list item by calling
 * TableHeader.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selronix.rydercup.model.Team

@Composable
private fun LazyItemScope.TeamRankingsTableHeaderItem(
    team: Team,
    columns: List<TableColumn>
) {
    TableHeader(team, columns)
}
