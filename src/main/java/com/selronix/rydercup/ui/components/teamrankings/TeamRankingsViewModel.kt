/*
 * Keeps the team rankings screen state in a single StateFlow and updates it from repository flows
 * and user actions. On creation it follows the app configuration to decide whether the back button
 * is shown, and it copies any available ads config into the state. fetchTeamRankings sets Loading,
 * then stores rankings and picks rows for a team, or sets Error. After rankings load, it requests
 * content fragments. setSelectedTeam and the private updateBySelectedTeam extension keep
 * searchRows, selectedTeam and selectedTabIndex in step.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.ads.TeamRankingsAds
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getBottomNavigationRouteNames
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.model.ToolTipComponent
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.repositories.RankingsRepository
import com.selronix.rydercup.repositories.RyderCupContentRepository
import com.valrador.rydercup.mwintegration.client.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TeamRankingsViewModel @Inject constructor(
    private val repository: RankingsRepository,
    private val contentRepository: RyderCupContentRepository,
    private val appConfigManager: AppConfigurationManager,
    private val adsManager: AdsManager
) : ViewModel() {
    private val _uiState = MutableStateFlow(TeamRankingsUiState())
    val uiState: StateFlow<TeamRankingsUiState> = _uiState.asStateFlow()

    private val bottomNavItemNames: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val _isBackButtonVisible = MutableStateFlow(false)
    val isBackButtonVisible: StateFlow<Boolean> = _isBackButtonVisible

    init {
        viewModelScope.launch {
            appConfigManager.currentConfigFlow.collect { config ->
                bottomNavItemNames.emit(config.getBottomNavigationRouteNames())
                // The back button is shown only when the rankings route, cut before its first '?',
                // is not one of the bottom navigation destinations. This is re-evaluated on every
                // configuration emission.
                _isBackButtonVisible.value =
                    !bottomNavItemNames.value.contains(RankingsScreen.route().substringBefore("?"))
            }
        }
        getAds()
    }

    suspend fun fetchTeamRankings(useGeoTargeting: Boolean = false) {
        // Loading is set before collecting, so a refetch also shows progress until the first
        // emission.
        _uiState.update { currentState ->
            currentState.copy(pageState = PageState.Loading)
        }
        // Collection runs in the caller's coroutine, so this suspends until the repository flow
        // completes.
        repository.fetchTeamsRankings().collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A Success with null data leaves the state at Loading and skips the content
                    // fragment fetch.
                    resource.data?.let { rankingResponse ->
                        _uiState.update { currentState ->
                            val state = currentState.copy(
                                rankings = rankingResponse,
                                pageState = PageState.Loaded,
                            )
                            // This is non-null only when geo targeting was requested, the user has
                            // not picked a team with skipGeoTargeting, and the response is not
                            // marked defaultUS.
                            val findLocation: TeamRankingsUiState? =
                                state.takeIf {
                                    useGeoTargeting &&
                                            !currentState.skipGeoTargetingOverride &&
                                            !rankingResponse.defaultUS
                                }

                            // The geo case switches selection and tab to EU. Otherwise the current
                            // team is kept and only its searchRows are refreshed from the new
                            // rankings.
                            return@update findLocation?.updateBySelectedTeam(Team.EU)
                                ?: state.updateBySelectedTeam(currentState.selectedTeam, true)
                        }
                        // Fragments are fetched only after rankings succeed with data. Because
                        // this is nested in the outer collect, the next rankings emission waits
                        // until this flow finishes.
                        fetchContentFragments()
                    }
                }

                is Resource.Error -> {
                    _uiState.update { currentState ->
                        currentState.copy(pageState = PageState.Error(resource.throwable))
                    }
                }
            }
        }
    }

    private suspend fun fetchContentFragments() {
        contentRepository.fetchContentFragment("/content/dam/ryder-cup/fragments/pages/team-rankings/team-rankings/jcr:content/data/master/content.1.json")
            .collect { contentResponse ->
                when (contentResponse) {
                    is Resource.Success -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                contentFragments = contentResponse.data
                            )
                        }
                    }

                    // On error the state stays as it is.
                    is Resource.Error -> Unit
                }
            }
    }

    /**
     * Storing skipGeoTargeting lets a later fetchTeamRankings(true) keep this choice instead of
     * forcing EU.
     */
    fun setSelectedTeam(team: Team, skipGeoTargeting: Boolean = false) {
        _uiState.update { currentState ->
            currentState
                .updateBySelectedTeam(team)
                .copy(skipGeoTargetingOverride = skipGeoTargeting)
        }
    }

    /**
     * With searchRowsOnly, only searchRows changes. Otherwise the selected team and its tab index
     * from tabItems are also set.
     */
    private fun TeamRankingsUiState.updateBySelectedTeam(
        team: Team,
        searchRowsOnly: Boolean = false
    ): TeamRankingsUiState {
        return copy(
            searchRows = if (team == Team.EU) rankings?.euroRankings else rankings?.usRankings
        ).let {
            if (searchRowsOnly) it else it.copy(
                selectedTeam = team,
                selectedTabIndex = tabItems.indexOf(team)
            )
        }
    }

    fun adjustToolTips(
        showToolTip: Boolean,
        tooltip: ToolTipComponent? = null
    ) {
        _uiState.update { currentState ->
            currentState.copy(isTooltipVisible = showToolTip, tooltip = tooltip)
        }
    }

    private fun getAds() {
        // When adsConfig is null, pageAds keeps its default. This runs only from init, so a config
        // set later is not picked up.
        adsManager.adsConfig?.also { adsModel ->
            _uiState.update { currentState ->
                currentState.copy(
                    pageAds = GoogleAdParams.buildIndexedList(
                        adsModel,
                        TeamRankingsAds.indexed
                    )
                )
            }
        }
    }

    /**
     * Maps each information row to its position in the full list. For example, [team row, info
     * row, team row] gives {1: info row}.
     */
    fun getInformationRowIndices(list: List<TeamRankingsRow>): Map<Int, TeamRankingsRow> {
        return list.withIndex()
            .filter { it.value is TeamRankingsRow.InformationRow }
            .associate { it.index to it.value }
    }
}
