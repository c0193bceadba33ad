/*
 * Holds the query text and the active flag for the team rankings search in a StateFlow.
 * filterSearch filters a caller-supplied row list against the stored text at call time, so it must
 * run again after updateTextValue to reflect new input.
 */
package com.selronix.rydercup.ui.components.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.utils.empty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TeamRankingsSearchViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(TeamRankingsSearchUiState())
    val uiState: StateFlow<TeamRankingsSearchUiState> = _uiState.asStateFlow()

    fun updateTextValue(textVal: TextFieldValue) {
        _uiState.update {
            it.copy(
                textField = it.textField.copy(
                    text = textVal.text,
                    selection = TextRange(textVal.text.length)
                )
            )
        }
    }

    /**
     * With a non-empty query, only PlayerRow entries whose playerName contains the query, ignoring
     * case, survive. Every other row kind is dropped.
     */
    fun filterSearch(players: List<TeamRankingsRow>): List<TeamRankingsRow> {
        val textVal = _uiState.value.textField.text
        if (textVal.isNotEmpty()) {
            return players.filter {
                it is TeamRankingsRow.PlayerRow &&
                        it.playerName.contains(
                            other = textVal,
                            ignoreCase = true
                        )
            }
        }

        // An empty query returns the passed list itself, unfiltered.
        return players
    }

    fun onSearchClick() {
        _uiState.update {
            it.copy(isSearchActive = true)
        }
    }

    /**
     * Clears the query but leaves search active.
     */
    fun onCloseClick() {
        _uiState.update {
            it.copy(textField = TextFieldValue(String.empty))
        }
    }

    /**
     * Deactivates search but keeps the typed text.
     */
    fun onCancelClick() {
        _uiState.update {
            it.copy(isSearchActive = false)
        }
    }
}
