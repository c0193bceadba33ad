/*
 * Holds the state of the history screen: editorial content, past tournaments, a sort direction, an
 * optional mid-page ad and back-button visibility. On creation one coroutine loads both data sets
 * in turn, then follows the app configuration to recompute visibility. The UI reads uiState and
 * isBackButtonVisible and calls onSortClicked and getAds, which change state through atomic update
 * calls.
 */
package com.selronix.rydercup.ui.components.history.historyFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.ads.HistoryAds
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getBottomNavigationRouteNames
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.repositories.RyderCupContentRepository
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
class HistoryViewModel @Inject constructor(
    private val contentRepository: RyderCupContentRepository,
    private val tournamentRepository: TournamentRepository,
    val appConfigManager: AppConfigurationManager,
    private val adsManager: AdsManager
) :
    ViewModel() {

    /**
     * Each section has its own PageState, so content and tournaments load or fail independently.
     */
    private val _uiState = MutableStateFlow(HistoryUIState())
    val uiState = _uiState.asStateFlow()

    private val bottomNavItemNames = MutableStateFlow<List<String>>(emptyList())

    private val _isBackButtonVisible = MutableStateFlow(false)
    val isBackButtonVisible: StateFlow<Boolean> = _isBackButtonVisible

    init {
        // getHistory suspends until both repository flows complete, so configuration is not
        // observed, and the back button stays hidden, until then.
        viewModelScope.launch {
            getHistory()
            // The back button is shown only when History is not a bottom navigation destination
            appConfigManager.currentConfigFlow.collect {
                bottomNavItemNames.emit(getBottomNavigationRouteNames(it))
                _isBackButtonVisible.value =
                    !bottomNavItemNames.value.contains(HistoryScreen.route())
            }
        }
    }

    suspend fun getHistory() {
        // Both sections go to loading first, so a repeated call resets them while old data is
        // still held.
        _uiState.update {
            it.copy(
                historyState = PageState.Loading,
                previousGamesState = PageState.Loading
            )
        }
        contentRepository.fetchContentFragment("/content/dam/ryder-cup/fragments/pages/history/history-ryder-cup/jcr:content/data/master/content.1.json")
            .collect {
                // Only Success and Error change state; other Resource values are ignored, and on
                // Error the earlier history object is kept.
                if (it is Resource.Success) {
                    _uiState.update { state ->
                        state.copy(
                            historyState = PageState.Loaded,
                            history = it.data
                        )
                    }
                } else if (it is Resource.Error) {
                    _uiState.update { state ->
                        state.copy(
                            historyState = PageState.Error(it.throwable),
                        )
                    }
                }
            }

        // Starts only after the content flow completes; the list is stored in delivered order
        // without reapplying listedAsc.
        tournamentRepository.fetchTournaments().collect {
            if (it is Resource.Success) {
                _uiState.update { currentState ->
                    currentState.copy(
                        previousGames = it.data,
                        previousGamesState = PageState.Loaded
                    )
                }
            } else if (it is Resource.Error) {
                _uiState.update { currentState ->
                    currentState.copy(
                        previousGamesState = PageState.Error(
                            it.throwable
                        )
                    )
                }
            }
        }
    }

    /**
     * Sorts by year: 2018, 2014, 2021 become 2014, 2018, 2021 when ascending, the reverse
     * otherwise; a null list stays null but the flag is stored.
     */
    fun onSortClicked(listedAsc: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                previousGames = if (listedAsc) currentState.previousGames?.sortedBy { it.year } else currentState.previousGames?.sortedByDescending { it.year },
                listedAsc = listedAsc
            )
        }
    }

    /**
     * Without an ads configuration nothing changes and any earlier midAd stays.
     */
    fun getAds() {
        val adsConfig = adsManager.adsConfig
        if (adsConfig != null) {
            _uiState.update {
                it.copy(
                    midAd = GoogleAdParams.build(
                        adsConfig,
                        HistoryAds.mid
                    )
                )
            }
        }
    }
}
