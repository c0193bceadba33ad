/*
 * State for the team rankings search: player rows, the query field, and whether search is open.
 */
package com.selronix.rydercup.ui.components.search

import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.utils.empty

data class TeamRankingsSearchUiState(
    val players: List<TeamRankingsRow.PlayerRow> = emptyList(),
    val textField: TextFieldValue = TextFieldValue(String.empty),
    val isSearchActive: Boolean = false
)
