/*
 * Loads one tournament by year from the repository and exposes the result as a read-only state
 * flow that the screen observes. Each request first resets the page state to loading, then maps
 * every resource the repository emits onto that state.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupTournament
import com.selronix.rydercup.repositories.TournamentRepository
import com.valrador.rydercup.mwintegration.client.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryDetailViewModel @Inject constructor(
  private val repository: TournamentRepository
) : ViewModel() {
  private val _uiState = MutableStateFlow(HistoryDetailUIState())
  val uiState: StateFlow<HistoryDetailUIState> = _uiState.asStateFlow()

  /**
   * Each call launches a new coroutine in the view model scope, so overlapping calls both write to
   * the same state and the latest emission wins.
   */
  fun getHistoryDetail(year: Int) {
    viewModelScope.launch {
      _uiState.update {
        // copy keeps any previously loaded tournament, so only the page state changes here.
        it.copy(pageState = PageState.Loading)
      }
      repository.fetchRyderCup(year).collect { resource ->
        when(resource) {
          is Resource.Success -> {
            // The server answers a year it doesn't know with no tournament: shown as an error.
            if (resource.data == null) return@collect _uiState.update { it.copy(pageState = PageState.Error(NoSuchElementException("No Ryder Cup in $year"))) }
            _uiState.update {
              it.copy(
                history = resource.data,
                pageState = PageState.Loaded
              )
            }
          }
          is Resource.Error -> {
            // The last loaded tournament stays in the state alongside the error.
            _uiState.update {
              it.copy(pageState = PageState.Error(resource.throwable))
            }
          }
          else -> {}
        }
      }
    }
  }
}
