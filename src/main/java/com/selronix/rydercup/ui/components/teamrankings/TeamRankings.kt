/*
 * Renders the team rankings screen and the table pieces it is built from. TeamRankingsMain reads
 * state from an activity-scoped view model and refetches on every resume. It then switches on the
 * page state to show a spinner, an error with retry, or a lazy list with a header, player rows and
 * an optional tooltip sheet. The table composables draw a header, an optional banner and the
 * player rows. Row shading alternates over player rows only, and information rows get a thick navy
 * divider. CaptainsFooter shows three centred lines of captain text.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.Captains
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.model.TeamRankingsTabs
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.ui.components.ads.BannerAd
import com.selronix.rydercup.ui.components.bottomSheets.BottomSheet
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.header.SectionHeader
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.search.TeamRankingsSearchViewModel
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.findActivity
import kotlinx.coroutines.launch

/**
 * Both view models are requested with the host activity as owner, so any other composable asking
 * for them with that same owner gets the same instances and state. isFromHome and isFromDeepLink
 * decide whether the fetch is tracked and whether defaultTeam overrides the selected team once
 * data loads.
 */
@Composable
fun TeamRankingsMain(
    viewModel: TeamRankingsViewModel = hiltViewModel(LocalContext.current.findActivity() as ComponentActivity),
    searchViewModel: TeamRankingsSearchViewModel = hiltViewModel(LocalContext.current.findActivity() as ComponentActivity),
    defaultTeam: Team = Team.US,
    isFromHome: Boolean = false,
    isFromDeepLink: Boolean = false,
    onHeaderAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The pager starts on the tab whose team equals defaultTeam, found by its position in
    // TeamRankingsTabs.entries; indexOfFirst yields -1 when no tab matches.
    val initialIndex = TeamRankingsTabs.entries.indexOfFirst { it.team == defaultTeam }
    val pagerState = rememberPagerState(initialPage = initialIndex) { TeamRankingsTabs.entries.size }
    val isBackButtonVisible by viewModel.isBackButtonVisible.collectAsStateWithLifecycle()
    val coroutine = rememberCoroutineScope()
    val analytics = LocalAnalyticsInterface.current
    // remember has no keys, so this is fixed on first composition; a later change to isFromHome or
    // isFromDeepLink does not update it. It is false whenever the screen was reached from home or
    // a deep link.
    val isTracked = remember { !isFromHome && !isFromDeepLink }

    // Builds the "Filter Team Rankings" event from the rankings screen title and the team's
    // display title.
    fun trackRankingsTeamFilter(analytics: AnalyticsInterface, team: Team) {
        analytics.trackEvent("Filter Team Rankings", mutableMapOf(
            "screen_name" to RankingsScreen.title(),
            "team_filter" to team.title
        ))
    }

    // Reload the rankings and log the screen view on every resume
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // The fetch runs in the composition's coroutine scope, so it is cancelled if this
        // composable leaves the tree. The view event below fires straight away, without waiting
        // for the fetch to finish.
        coroutine.launch {
            viewModel.fetchTeamRankings(isTracked)
        }
        analytics.trackEvent("View Screen", mutableMapOf(
            "screen_name" to RankingsScreen.title()))
    }

    // This reruns whenever the rankings or the page state changes. Only once data is Loaded, and
    // only for home or deep-link entry, is the selected team forced back to defaultTeam. The
    // search reset on the last line runs on every pass, loading and error included, so new data
    // always closes any active search.
    LaunchedEffect(uiState.rankings, uiState.pageState) {
        if (uiState.pageState == PageState.Loaded) {
            // Only set selected team if coming from deep link or home screen
            if (isFromHome || isFromDeepLink) {
                viewModel.setSelectedTeam(defaultTeam, true)
            }
        }
        searchViewModel.onCancelClick()
    }

    when (uiState.pageState) {
        is PageState.Loaded -> {
            LazyColumn(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.background(Color.White),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top)
            ) {
                item {
                    rankingsHeader(
                        viewModel,
                        analytics,
                        onSecondaryAction,
                        uiState,
                        isBackButtonVisible,
                        coroutine,
                        pagerState,
                        onHeaderAction,
                    )
                }

                // The when is an expression over selectedTeam, so each Team value must map to a
                // list. A null rankings object gives an empty list, which leaves only the header
                // item.
                val rankings = when (uiState.selectedTeam) {
                    Team.US -> uiState.rankings?.usRankings
                    Team.EU -> uiState.rankings?.euroRankings
                }.orEmpty()

                // The index is computed from the full list, information rows included. The items
                // below iterate only the PlayerRow entries, so the index each rankingRow receives
                // is a position in that filtered list.
                val bannerAdIndex = viewModel.getInformationRowIndices(rankings)

                itemsIndexed(rankings.filterIsInstance<TeamRankingsRow.PlayerRow>()) { index, it ->
                    rankingRow(bannerAdIndex, uiState, viewModel, analytics, index, it)
                }
            }
            // The sheet is composed next to the list rather than inside it. Dismissing it and
            // pressing its button both hide it, and a missing tooltip falls back to an empty title
            // and body.
            if (uiState.isTooltipVisible) {
                BottomSheet(
                    onDismiss = { viewModel.adjustToolTips(false) },
                    onButtonClick = { viewModel.adjustToolTips(false) },
                    title = uiState.tooltip?.header.orEmpty(),
                    copy = uiState.tooltip?.detailCopy.orEmpty()
                )
            }
        }

        is PageState.Loading -> {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Loading()
            }
        }

        is PageState.Error -> {
            // The explicit cast is needed because uiState is a delegated property, so the `is`
            // check above does not smart-cast it. Retry repeats the same fetch with the same
            // tracking flag.
            ErrorDisplay((uiState.pageState as PageState.Error).exception) {
                coroutine.launch {
                    viewModel.fetchTeamRankings(isTracked)
                }
            }
        }
    }
}



/**
 * Section title on the left and, when showCta is true, a bold clickable label pushed to the right
 * edge by SpaceBetween.
 */
@Composable
fun Titles(
    title: String,
    ctaLabel: String,
    showCta: Boolean,
    onCtaClick: () -> Unit = {}
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionHeader(title = title)
        if (showCta) {
            Text(
                text = ctaLabel,
                modifier = Modifier.clickable { onCtaClick() },
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodyXLarge
            )
        }
    }
}

/**
 * Non-lazy table that composes every row at once. The banner title appears only when showBanner is
 * true and bannerText is not empty.
 */
@Composable
fun TeamRankingsTable(
    team: Team,
    columns: List<TableColumn>,
    players: List<TeamRankingsRow>,
    bannerText: String = String.empty,
    bannerIndex: Int? = null,
    isCompact: Boolean = true,
    isHighlighted: Boolean = false,
    showBanner: Boolean = false,
    highlightIndex: Int?,
    footnote: String? = null
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if(showBanner && bannerText.isNotEmpty()){
            TableBanner(
                title = bannerText
            )
        }
        TableHeader(team, columns)
        // This counts only player rows, so information rows do not break the shading. For rows
        // [Player, Info, Player] the players get counts 1 (odd) and 2 (even).
        var playerIndex = 0
        players.forEachIndexed { index, player ->
            if (bannerIndex != null && index == bannerIndex) {
                BannerAd()
                HorizontalDivider()
            }

            if (player is TeamRankingsRow.PlayerRow) {
                playerIndex++
                val even = playerIndex % 2 == 0
                PointsRaceRow(
                    player,
                    team,
                    even,
                    isCompact,
                    isHighlighted,
                    highlightIndex,
                    footnote
                )
            }
            // Every row is followed by a divider: thick navy after an information row, the default
            // divider after any other row.
            if (player is TeamRankingsRow.InformationRow) {
                HorizontalDivider(
                    thickness = 4.dp,
                    color = core_navy
                )
            } else {
                HorizontalDivider()
            }
        }
    }
}

/**
 * Lazy variant of the table. The header scrolls with the rows as the first item, and the footer
 * text is shown only when there are no rows.
 */
@Composable
fun TeamRankingsTableLazy(

    team: Team,
    columns: List<TableColumn>,
    players: List<TeamRankingsRow>,
    bannerIndex: Int? = null,
    isCompact: Boolean = false,
    isHighlighted: Boolean = false,
    bannerText: String = String.empty,
    highlightIndex: Int?,
    footnote: String?

) {
    val listState = rememberLazyListState()
    // If list is scrolling, close keyboard
    if (listState.isScrollInProgress) {
        val focusManager: FocusManager = LocalFocusManager.current
        focusManager.clearFocus()
    }
    LazyColumn(
        state = listState
    ) {
        item {
            TableHeader(team, columns)
        }
        var playerIndex = 0
        // Each row is handed to lazyTableRow along with its index in the full list, which is
        // compared with bannerIndex and highlightIndex there.
        itemsIndexed(players) { index, player ->

            lazyTableRow(
                bannerIndex,
                team,
                playerIndex,
                isCompact,
                isHighlighted,
                highlightIndex,
                footnote,
                index,
                player
            )

        }
        // With no rows, bannerText is shown as a footer under the header.
        if (players.isEmpty()){
            item {
                lazyFooter(bannerText)

            }

        }
    }
}

/**
 * Stacks the captain, captain picks and vice captains text in three centred rows, 8dp apart, with
 * 18dp vertical padding.
 */
@Composable
fun CaptainsFooter(
    captains: Captains
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = captains.displayCaptain,
                style = RyderCupTheme.typography.bodyMedium
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = captains.displayCaptainPicks,
                style = RyderCupTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = captains.displayViceCaptains,
                style = RyderCupTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}
