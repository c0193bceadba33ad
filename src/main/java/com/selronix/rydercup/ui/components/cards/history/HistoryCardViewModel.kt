/*
 * Loads the tournament history once, when the view model is created, and exposes it to the card as
 * a read-only state flow. The init block launches getHistory in viewModelScope. getHistory first
 * marks the state Loading and then collects the repository flow. Each Success payload or Error
 * throwable is copied into the single shared state. Any other resource kind leaves the state
 * unchanged.
 */
package com.selronix.rydercup.ui.components.cards.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.model.PageState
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
class HistoryCardViewModel @Inject constructor(
    private val tournamentRepository: TournamentRepository,
    val configurationManager: AppConfigurationManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HistoryCardState())
    val uiState: StateFlow<HistoryCardState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            getHistory()
        }
    }

    private suspend fun getHistory() {
        _uiState.update { currentState ->
            currentState.copy(pageState = PageState.Loading)
        }

        // collect suspends until the repository flow completes. Each Success replaces
        // previousGames, so a later emission overwrites an earlier list.
        tournamentRepository.fetchTournaments().collect {
            when (it) {
                is Resource.Success -> {
                    _uiState.update { currentState ->
                        currentState.copy(
                            previousGames = it.data,
                            pageState = PageState.Loaded,
                        )
                    }
                }
                is Resource.Error -> {
                    // Only the page state changes here, so any list loaded by an earlier Success
                    // stays in previousGames.
                    _uiState.update { currentState ->
                        currentState.copy(pageState = PageState.Error(it.throwable))
                    }
                }
                else -> {}
            }
        }
    }
}
