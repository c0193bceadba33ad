/*
 * Runs the latest-news screen. It keeps one LatestNewsState flow for the UI and fills it from the
 * mixed-media repository: filter options, the first page of news and later pages. Picking a filter
 * rewrites currentQueryParams and resets paging before it reloads. Both news fetches read those
 * params from the state when called. Paging moves an offset forward by 6 for each non-empty page
 * and stops on an empty one. It also watches the app configuration to decide whether a back button
 * shows, and builds ad parameters when an ads config exists.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.ads.LatestNewsAds
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getBottomNavigationRouteNames
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.repositories.MixedMediaRepository
import com.selronix.rydercup.utils.empty
import com.valrador.rydercup.mwintegration.client.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LatestNewsViewModel @Inject constructor(
    private val mixedMediaRepository: MixedMediaRepository,
    private val appConfigManager: AppConfigurationManager,
    private val adsManager: AdsManager,
) : ViewModel() {

    /**
     * ALL is both the dropdown label that clears a filter and the fallback display label.
     * PAGINATION_COUNT is the page size used for offsets and for the first-page comparison.
     */
    companion object {
        const val ALL = "All"
        private const val PAGINATION_COUNT = 6
    }

    private val _uiState = MutableStateFlow(LatestNewsState())
    val uiState: StateFlow<LatestNewsState> = _uiState.asStateFlow()

    /**
     * Holds the route names of the configured bottom navigation, replaced on each configuration
     * emission.
     */
    private val bottomNavItemNames = MutableStateFlow<List<String>>(emptyList())
    private val _isBackButtonVisible = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // Collects for the life of viewModelScope. The back button shows only when the
            // latest-news route is not one of the bottom navigation routes.
            appConfigManager.currentConfigFlow.collect { configuration ->
                bottomNavItemNames.emit(configuration.getBottomNavigationRouteNames())
                // Reads bottomNavItemNames.value right after the emit, so the check uses the list
                // just stored.
                _isBackButtonVisible.value =
                    bottomNavItemNames.value.contains(LatestNewsScreen.route()).not()
            }
        }
    }

    /**
     * Returns the mutable flow typed as a read-only StateFlow.
     */
    fun isBackButtonVisible(): StateFlow<Boolean> {
        return _isBackButtonVisible
    }

    /**
     * Suspends the caller until the repository flow completes. An error replaces only
     * contentOptionsPageState and keeps any options loaded before.
     */
    suspend fun fetchContentOptions() {
        mixedMediaRepository.fetchContentOptions().collect { resp ->
            when (resp) {
                is Resource.Error -> _uiState.update {
                    it.copy(
                        contentOptionsPageState = PageState.Error(resp.throwable),
                    )
                }

                is Resource.Success -> {
                    val options = resp.data
                    // Null data is ignored. An equal options object leaves the state untouched, so
                    // contentOptionsPageState keeps its previous value.
                    if (options != null && _uiState.value.contentOptions != options)
                        _uiState.update {
                            it.copy(
                                contentOptionsPageState = PageState.Loaded,
                                contentOptions = options,
                            )
                        }
                }
            }
        }
    }

    /**
     * Builds the new filters from the current state. It then marks the list Loading, turns paging
     * back on and sets the offset to 6, so the next page starts after the first page of six. It
     * stores the params and reports them to the tracking callback, which does nothing by default.
     */
    fun onFilterSelected(
        type: FilterType,
        dropdownItem: DropdownItem,
        onTrackFilterSelected: (query: MixedMediaFilters) -> Unit = {},
    ) {
        val mixedMediaFilters = getMixedMediaQueryValues(type, dropdownItem)

        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    mixedMediaPageState = PageState.Loading,
                    shouldPaginate = true,
                    paginationOffset = PAGINATION_COUNT,
                    currentQueryParams = mixedMediaFilters
                )
            }

            onTrackFilterSelected(mixedMediaFilters)
        }
        fetchLatestNews()
    }

    /**
     * A single field records the open dropdown, so expanding one replaces any other.
     */
    fun onDropdownClicked(type: FilterType, isExpanded: Boolean) {
        _uiState.update {
            // Collapsing any dropdown clears currentDropdownSelected, whichever type is passed.
            it.copy(
                currentDropdownSelected = if (isExpanded) type else null,
            )
        }
    }

    /**
     * Takes a snapshot of the params before launching and passes no offset, so this always asks
     * for the first page. distinct removes repeats using the items' equality.
     */
    fun fetchLatestNews() {
        val queryParams = _uiState.value.currentQueryParams
        viewModelScope.launch {
            mixedMediaRepository.fetchLatestNews(
                ascending = queryParams.ascending,
                type = queryParams.type,
                topic = queryParams.topic,
                team = queryParams.team,
                year = queryParams.year,
                player = queryParams.player,
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // When data is null, nothing is updated and mixedMediaPageState keeps its
                        // value.
                        val latestNews = response.data?.distinct()

                        latestNews?.let {
                            // Only the first 6 items are compared. If they match, the current list
                            // is kept, including any appended pages, and only mixedMediaPageState is
                            // settled. A null or empty current list always takes the new data.
                            if (
                                _uiState.value.latestNews?.isNotEmpty() != true ||
                                _uiState.value.latestNews?.take(PAGINATION_COUNT) != latestNews.take(PAGINATION_COUNT)
                            ) {
                                // Show the loading state first
                                _uiState.update { state ->
                                    state.copy(
                                        mixedMediaPageState = PageState.Loading,
                                    )
                                }

                                // Then publish the new list
                                _uiState.update { state ->
                                    state.copy(
                                        mixedMediaPageState = PageState.Loaded,
                                        latestNews = latestNews,
                                    )
                                }
                            } else {
                                _uiState.update { state ->
                                    state.copy(
                                        mixedMediaPageState = PageState.Loaded,
                                    )
                                }
                            }
                        }
                    }

                    is Resource.Error -> _uiState.update {
                        // An error keeps the current list and changes only the page state.
                        it.copy(
                            mixedMediaPageState = PageState.Error(response.throwable),
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets paginationState to Loading at once, then requests the page at the stored offset. For
     * example, after a filter is chosen the offset is 6; each non-empty page raises it to 12, then
     * 18. An empty page turns shouldPaginate off and leaves the offset as it was.
     */
    fun getMoreMediaItems() {
        _uiState.update {
            it.copy(paginationState = PageState.Loading)
        }

        val queryParams = _uiState.value.currentQueryParams
        viewModelScope.launch {
            mixedMediaRepository.fetchLatestNews(
                ascending = queryParams.ascending,
                type = queryParams.type,
                topic = queryParams.topic,
                team = queryParams.team,
                year = queryParams.year,
                player = queryParams.player,
                offset = _uiState.value.paginationOffset
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // Null data makes no state change.
                        response.data?.let { newItems ->
                            if (newItems.isEmpty()) {
                                _uiState.update {
                                    it.copy(
                                        shouldPaginate = false,
                                        paginationState = PageState.Loaded,
                                    )
                                }
                            } else {
                                _uiState.update {
                                    // The offset grows by 6 whatever the page size, so a page of 4
                                    // items still moves it from 6 to 12. distinct applies only
                                    // inside the new page. A null current list stays null.
                                    it.copy(
                                        paginationState = PageState.Loaded,
                                        paginationOffset = it.paginationOffset + PAGINATION_COUNT,
                                        latestNews = it.latestNews?.plus(newItems.distinct())
                                    )
                                }
                            }
                        }
                    }

                    is Resource.Error -> _uiState.update {
                        it.copy(
                            paginationState = PageState.Error(response.throwable),
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the stored query values back into dropdown labels. An unset or unmatched value shows
     * ALL, except the player filter, which falls back to String.empty.
     */
    fun getFilterDisplayValue(type: FilterType): String {
        val options = _uiState.value.contentOptions
        val params = _uiState.value.currentQueryParams

        return when (type) {
            FilterType.TEAM -> options?.teamOptions?.find { it.queryValue == params.team }?.displayValue
                ?: ALL

            FilterType.TYPE -> options?.contentTypes?.find { it.queryValue == params.type }?.displayValue
                ?: ALL

            FilterType.TOPIC -> options?.topicOptions?.find { it.value == params.topic }?.displayValue
                ?: ALL

            // Options are compared after toIntOrNull, so "2023" matches year 2023. An option that
            // does not parse gives null, which matches when no year is set.
            FilterType.YEAR -> options?.years?.find { it.toIntOrNull() == params.year }
                ?: ALL

            FilterType.PLAYER -> options?.playerOptions
                ?.find { it.id == params.player?.firstOrNull() }?.displayName
                ?: String.empty
        }
    }

    /**
     * Changes only the field for the given filter type and keeps the other filters. A label with
     * no matching option gives null, which clears that filter.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getMixedMediaQueryValues(
        type: FilterType,
        dropdownItem: DropdownItem
    ): MixedMediaFilters {
        val options = _uiState.value.contentOptions
        val queryParams = _uiState.value.currentQueryParams
        // Typed Any? because each branch produces a different value type, which the second when
        // casts back.
        var param: Any? = null
        // Choosing ALL becomes String.empty before the team and type lookups. Topic, year and
        // player compare against the raw dropdown title instead.
        val title = if (dropdownItem.title == ALL) String.empty else dropdownItem.title

        when (type) {
            FilterType.TEAM -> {
                param = options?.teamOptions?.find { it.displayValue == title }?.queryValue
            }

            FilterType.TYPE -> {
                param = options?.contentTypes?.find { it.displayValue == title }?.queryValue
            }

            FilterType.TOPIC -> {
                param = options?.topicOptions?.find { it.displayValue == dropdownItem.title }?.value
            }

            FilterType.YEAR -> {
                param = options?.years?.find { it == dropdownItem.title }?.toIntOrNull()
            }

            FilterType.PLAYER -> {
                // The one matching player id is wrapped in a list, since the player query takes a
                // list.
                param = options?.playerOptions?.find { it.displayName == dropdownItem.title }?.id?.let {
                    listOf(it)
                }
            }
        }

        // Each cast matches the type assigned to param for the same FilterType in the first when.
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            FilterType.TEAM -> queryParams.copy(team = param as RyderCupTeamType?)
            FilterType.TYPE -> queryParams.copy(type = param as RyderCupContentType?)
            FilterType.TOPIC -> queryParams.copy(topic = param as String?)
            FilterType.YEAR -> queryParams.copy(year = param as Int?)
            FilterType.PLAYER -> queryParams.copy(player = param as List<String>?)
        }
    }

    /**
     * Keeps only the text from the incoming value and puts the cursor at its end. For "golf" the
     * selection becomes TextRange(4). Other fields of the existing textField are kept.
     */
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
     * Returns null until the ads manager has a config.
     */
    fun getNewsTopAd(): GoogleAdParams? {
        return adsManager.adsConfig?.let { adsConfig ->
            GoogleAdParams.build(adsConfig = adsConfig, adsPage = LatestNewsAds.top)
        }
    }

    /**
     * Same as getNewsTopAd, but builds the parameters for the mid ad slot.
     */
    fun getNewsMidAd(): GoogleAdParams? {
        return adsManager.adsConfig?.let { adsConfig ->
            GoogleAdParams.build(adsConfig = adsConfig, adsPage = LatestNewsAds.mid)
        }
    }
}
