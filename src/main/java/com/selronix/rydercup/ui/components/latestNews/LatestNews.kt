/*
 * Builds the latest-news screen as one lazy list: a header, a top ad, a search and filter item,
 * then a paged mix of news entries and videos, plus the filter controls that drive the search.
 * LatestNewsMediaScreen collects LatestNewsViewModel's uiState and owns three pieces of local
 * state: a load-more flag, a map of visible item indexes and the id of the chosen video. It hands
 * all three to each news item. On each resume it reloads news and options; once scrolling settles
 * it picks the first visible video; when the load-more flag is set and pagination is Loaded, it
 * fetches the next page. LatestNewsSearchFields shows either a scrolling row of every filter chip
 * or a single dropdown for one filter type, and the two small functions at the end let callers
 * read the state and set the load-more flag.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.model.NewsVideo
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentOptions
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.ui.components.cards.news.NewsPlayerViewModel
import com.selronix.rydercup.ui.components.dropdown.FilterExpandedDropdown
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.theme.wildSand
import com.selronix.rydercup.utils.empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The error state replaces the whole list with ErrorDisplay, whose retry calls fetchLatestNews.
 * Otherwise the header, top ad and search items are always present, and news rows appear only when
 * mixedMediaPageState is Loaded.
 */
@Composable
fun LatestNewsMediaScreen(
    latestNewsViewModel: LatestNewsViewModel = hiltViewModel(),
    newsPlayerViewModel: NewsPlayerViewModel = hiltViewModel(key = "latest_news"),
    listState: LazyListState = rememberLazyListState(),
    onNewsClick: (RyderCupLatestNews, Long) -> Unit = { _, _ -> },
    onBackClick: () -> Unit = {}
) {
    // The State object itself, not only its value, is passed down to the search item and each news
    // item, so they read the latest state when they run. Reading .value here makes this composable
    // recompose on every state change.
    val uiState = latestNewsViewModel.uiState.collectAsState()
    val latestNews = uiState.value.latestNews

    // Handed to each item as shouldLoadMoreDelegate. The pagination effect below fetches the next
    // page and sets it back to false.
    val loadMore = remember { mutableStateOf(false) }
    // Handed to items as currentlyPlayingVideoId; null means no video is currently chosen.
    val previouslyPlayedVideoRef = remember { mutableStateOf<String?>(null) }
    // Starts with indexes 0 to 5, all false, and items receive it as newsItemVisibilities. Keys
    // are indexes into latestNews, not LazyColumn positions, because the scroll effect looks them
    // up with latestNews.getOrNull.
    val visibilityMap = remember { mutableStateOf((0 until 6).associateWith { false }) }
    val isBackButtonVisible = latestNewsViewModel.isBackButtonVisible().collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()
    val rudderStackInterface = LocalAnalyticsInterface.current

    // Runs on every ON_RESUME, including the first one, so returning to the screen reloads news
    // and options and logs another screen view.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        coroutineScope.launch {
            loadLatestNewsAndOptions(latestNewsViewModel)
        }
        rudderStackInterface.trackEvent(
            "View Screen",
            mutableMapOf(
                "screen_name" to LatestNewsScreen.title()
            )
        )
    }
    // Once scrolling has settled, pick the first visible video and release the player when it changes
    LaunchedEffect(listState.isScrollInProgress, latestNews != null) {
        // The keys restart this effect when scrolling starts or stops and when news first becomes
        // non-null. A restart cancels any pending delay, so a scroll that begins mid-wait drops
        // the old check.
        if (!listState.isScrollInProgress) {
            // Waits one second after scrolling stops; the check is repeated afterwards before the
            // visible items are read.
            delay(1000)
            if (!listState.isScrollInProgress && latestNews != null) {
                // Takes the indexes marked visible in the map's iteration order and keeps the
                // first one that holds a NewsVideo. For example, if indexes 2, 3 and 4 are visible
                // and only index 3 is a video, 3 is chosen.
                val firstVisibleItem = visibilityMap.value.filterValues { it }
                    .keys.firstOrNull { index ->
                        latestNews.getOrNull(index) is NewsVideo
                    }

                firstVisibleItem?.let { index ->
                    (latestNews[index] as? NewsVideo)?.let { video ->
                        val currentVideoRef = video.id

                        // The player is released only when the chosen video differs from the
                        // stored id, so it is not released again while the same video stays first
                        // in view.
                        if (currentVideoRef != previouslyPlayedVideoRef.value) {
                            newsPlayerViewModel.releaseVideo()
                            previouslyPlayedVideoRef.value = currentVideoRef
                        }
                    }
                } ?: run {
                    // With no visible video, the player is released and the stored id cleared, so
                    // the next video to appear counts as a change.
                    newsPlayerViewModel.releaseVideo()
                    previouslyPlayedVideoRef.value = null
                }
            }
        }
    }

    // The key is a single boolean that flips to true only when a request exists and pagination is
    // Loaded. A request made while a page is still loading is therefore held until that page
    // finishes.
    LaunchedEffect(loadMore.value && uiState.value.paginationState == PageState.Loaded) {
        if (loadMore.value) {
            // The request is sent to the view model first; the "Load More News" event is logged
            // after it.
            latestNewsViewModel.getMoreMediaItems()
            rudderStackInterface.trackEvent(
                "Load More News",
                linkedMapOf()
            )
            // Clearing the flag drops the key back to false, so a later request can flip it to
            // true and run the effect again.
            loadMore.value = false
        }
    }

    if (uiState.value.mixedMediaPageState is PageState.Error) {
        val pageState = uiState.value.mixedMediaPageState as PageState.Error
        ErrorDisplay(pageState.exception) {
            latestNewsViewModel.fetchLatestNews()
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(wildSand),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(12.dp, alignment = Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                LatestNewsHeaderItem(rudderStackInterface, onBackClick, isBackButtonVisible)
            }

            item {
                LatestNewsTopAd(latestNewsViewModel)
            }

            item {
                LatestNewsSearchItem(uiState, latestNewsViewModel, rudderStackInterface, listState)
            }

            // Loaded shows the news rows, and Loading shows a spinner. Any other state shows only
            // the header, ad and search items.
            if (uiState.value.mixedMediaPageState == PageState.Loaded) {
                // A null latestNews shows nothing past the top items, even when the state is
                // Loaded. Each item builder returns a function that is applied to the item scope,
                // plus the index for news rows.
                latestNews?.let { items ->
                    itemsIndexed(
                        items = items,
                    ) { index, item ->
                        LatestNewsItemContent(
                            items = latestNews,
                            viewModel = latestNewsViewModel,
                            newsList = latestNews,
                            onNewsItemClick = onNewsClick,
                            analytics = rudderStackInterface,
                            currentlyPlayingVideoId = previouslyPlayedVideoRef,
                            newsPlayerViewModel = newsPlayerViewModel,
                            newsItemVisibilities = visibilityMap,
                            uiStateDelegate = uiState,
                            shouldLoadMoreDelegate = loadMore,
                        )(this, index)
                    }

                    // The no-results and pagination items always follow the news rows; each
                    // decides from its argument what, if anything, to show.
                    item {
                        LatestNewsNoResultsItem(latestNews)(this)
                    }

                    item {
                        LatestNewsPaginationItem(uiState)(this)
                    }
                }
            } else if (uiState.value.mixedMediaPageState == PageState.Loading) {
                item {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * A null type shows a scrolling row of all five filter chips. A non-null type shows only that
 * filter's dropdown, with its label taken from filterLabel.
 */
@Composable
fun LatestNewsSearchFields(
    contentOptions: RyderCupContentOptions,
    type: FilterType? = null,
    onDropdownItemSelected: (FilterType, DropdownItem) -> Unit = { _, _ -> },
    onDropdownClicked: (type: FilterType, isExpanded: Boolean) -> Unit = { _, _ -> },
    filterLabel: (type: FilterType) -> String = { String.empty },
    listState: LazyListState,
    textFieldValue: TextFieldValue,
    onTextValueChange: (TextFieldValue) -> Unit,
    currentQueryParams: MixedMediaFilters
) {
    // Collapse the player dropdown on first composition and whenever the list starts scrolling
    LaunchedEffect(Unit) {
        onDropdownClicked(FilterType.PLAYER, false)
    }

    // This effect is keyed on the outer listState, not rowListState, so scrolling the filter row
    // itself does not collapse the player dropdown.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            onDropdownClicked(FilterType.PLAYER, false)
        }
    }

    // The chip row has its own scroll position, kept separate from the outer news list.
    val rowListState = rememberLazyListState()
    val rudderStackInterface = LocalAnalyticsInterface.current

    // Only the player chip receives onTextValueChange, and only the other four receive
    // currentQueryParams.
    if (type == null) {
        LazyRow(
            Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(horizontal = 20.dp),
            state = rowListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item {
                LatestNewsPlayerFilter(
                    filterLabel,
                    onDropdownClicked,
                    onDropdownItemSelected,
                    onTextValueChange
                )(this)
            }

            item {
                LatestNewsTeamFilter(
                    currentQueryParams,
                    filterLabel,
                    onDropdownClicked,
                    onDropdownItemSelected
                )(this)
            }

            item {
                LatestNewsTypeFilter(
                    currentQueryParams,
                    filterLabel,
                    onDropdownClicked,
                    onDropdownItemSelected
                )(this)
            }

            item {
                LatestNewsTopicFilter(
                    currentQueryParams,
                    filterLabel,
                    onDropdownClicked,
                    onDropdownItemSelected
                )(this)
            }

            item {
                LatestNewsYearFilter(
                    currentQueryParams,
                    filterLabel,
                    onDropdownClicked,
                    onDropdownItemSelected
                )(this)
            }
        }
    } else {
        // A plain Row is used here because it holds a single dropdown.
        Row(
            Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (type) {
                // The player dropdown is the only one with a search field, the text value and the
                // outer listState, and the only one that logs "Search News" with the chosen title.
                FilterType.PLAYER ->
                    FilterExpandedDropdown(
                        defaultValue = filterLabel(type),
                        label = "Player",
                        list = contentOptions.playerOptionsFilters,
                        onItemSelected = { dropdownItem ->
                            onDropdownItemSelected(type, dropdownItem)
                            onDropdownClicked(type, false)
                            rudderStackInterface.trackEvent(
                                "Search News",
                                mutableMapOf(
                                    "player_name" to dropdownItem.title,
                                )
                            )
                        },
                        onExpandedChange = { onDropdownClicked(type, it) },
                        showSearch = true,
                        state = listState,
                        value = textFieldValue,
                        onValueChange = onTextValueChange,
                    )

                // Team, type, topic and year share one pattern, differing only in label and option
                // list. Selecting an item applies it and then collapses the dropdown.
                FilterType.TEAM ->
                    FilterExpandedDropdown(
                        defaultValue = filterLabel(type),
                        label = "Team",
                        list = contentOptions.teamOptionsFilters,
                        onItemSelected = { dropdownItem ->
                            onDropdownItemSelected(type, dropdownItem)
                            onDropdownClicked(type, false)
                        },
                        onExpandedChange = { onDropdownClicked(type, it) }
                    )

                FilterType.TYPE ->
                    FilterExpandedDropdown(
                        defaultValue = filterLabel(type),
                        label = "Type",
                        list = contentOptions.contentTypeFilters,
                        onItemSelected = { dropdownItem ->
                            onDropdownItemSelected(type, dropdownItem)
                            onDropdownClicked(type, false)
                        },
                        onExpandedChange = { onDropdownClicked(type, it) }
                    )

                FilterType.TOPIC ->
                    FilterExpandedDropdown(
                        defaultValue = filterLabel(type),
                        label = "Topic",
                        list = contentOptions.topicOptionsFilters,
                        onItemSelected = { dropdownItem ->
                            onDropdownItemSelected(type, dropdownItem)
                            onDropdownClicked(type, false)
                        },
                        onExpandedChange = { onDropdownClicked(type, it) }
                    )

                FilterType.YEAR ->
                    FilterExpandedDropdown(
                        defaultValue = filterLabel(type),
                        label = "Year",
                        list = contentOptions.yearsFilters,
                        onItemSelected = { dropdownItem ->
                            onDropdownItemSelected(type, dropdownItem)
                            onDropdownClicked(type, false)
                        },
                        onExpandedChange = { onDropdownClicked(type, it) }
                    )
            }
        }
    }
}

/**
 * The screen's current state, read from the State collected in LatestNewsMediaScreen.
 */
internal fun latestNewsMediaScreenUiState(uiStateDelegate: State<LatestNewsState>): LatestNewsState =
    uiStateDelegate.value

/**
 * Sets the screen's load-more request; LatestNewsMediaScreen fetches the next page and clears it.
 */
internal fun setLatestNewsShouldLoadMore(shouldLoadMoreDelegate: MutableState<Boolean>, value: Boolean) {
    // Writing true here triggers the pagination effect in LatestNewsMediaScreen once pagination is
    // Loaded.
    shouldLoadMoreDelegate.value = value
}
