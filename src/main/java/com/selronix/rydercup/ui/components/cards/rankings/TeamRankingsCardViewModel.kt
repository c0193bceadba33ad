/*
 * Loads team rankings once when the view model is created and publishes each change as a new
 * TeamRankingsCardState. The repository flow moves the state from Loading to Loaded or Error and
 * picks the starting tab from the data. tabSelected changes only the tab.
 */
package com.selronix.rydercup.ui.components.cards.rankings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.TeamRankingsTabs
import com.selronix.rydercup.repositories.RankingsRepository
import com.valrador.rydercup.mwintegration.client.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TeamRankingsCardViewModel @Inject constructor(
  private val repository: RankingsRepository
): ViewModel() {

  private val _uiState = MutableStateFlow(TeamRankingsCardState())
  val uiState: StateFlow<TeamRankingsCardState> = _uiState.asStateFlow()

  init {
    // Runs in viewModelScope, so collection stops when the view model is cleared.
    viewModelScope.launch {
      fetchTeamRankings()
    }
  }

  private suspend fun fetchTeamRankings() {
    _uiState.update { it.copy(pageState = PageState.Loading) }
    // Collects until the repository flow completes, and each emission replaces the matching state
    // fields.
    repository.fetchTeamsRankings().collect {
      // Resource kinds other than Success and Error leave the state unchanged.
      when (it) {
        is Resource.Success ->
          _uiState.update { state ->
            state.copy(
              rankings = it.data,
              pageState = PageState.Loaded,
              // Open the US tab first when the rankings ask for it
              selectedTab = if (it.data?.defaultUS == true) {
                TeamRankingsTabs.US_TAB
              } else {
                TeamRankingsTabs.EU_TAB
              }
            )
          }
        is Resource.Error -> _uiState.update { state ->
          state.copy(pageState = PageState.Error(it.throwable))
        }
        else -> {}
      }
    }
  }

  /**
   * A user's tab choice stays until a later Success emission resets it from defaultUS.
   */
  fun tabSelected(selectedTab: TeamRankingsTabs) {
    _uiState.update { it.copy(selectedTab = selectedTab) }
  }
}
