package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.model.TeamRankingsTabs as TeamRankingsTab
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.darkGrey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One tab per team in tabItems order. A tap selects the team (kept against a later geo-targeted
 * fetch), moves the pager and logs the filter.
 */
@Composable
fun TeamRankingsTabs(
    model: TeamRankingsViewModel,
    uiState: State<TeamRankingsUiState>,
    scope: CoroutineScope,
    analytics: AnalyticsInterface,
    pagerState: PagerState,
) {
    uiState.value.tabItems.forEachIndexed { index, team ->
        val selected = uiState.value.selectedTabIndex == index
        Tab(
            selected = selected,
            onClick = {
                model.setSelectedTeam(team, true)
                scope.launch { pagerState.animateScrollToPage(index) }
                analytics.trackEvent("Filter Team Rankings", mutableMapOf(
                    "screen_name" to RankingsScreen.title(),
                    "team_filter" to team.title
                ))
            },
            text = {
                Text(
                    text = TeamRankingsTab.entries.firstOrNull { it.team == team }?.title ?: team.longTitle,
                    style = RyderCupTheme.typography.bodyMedium,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    color = if (selected) team.color else darkGrey
                )
            }
        )
    }
}

/** The row's own divider is drawn by the caller below the tab row, so this slot stays empty. */
@Composable
fun TeamRankingsTabDivider() {
}

/** Underlines the selected tab in its team's colour. */
@Composable
fun TeamRankingsTabIndicator(
    tabPositions: List<TabPosition>,
    uiState: State<TeamRankingsUiState>,
) {
    tabPositions.getOrNull(uiState.value.selectedTabIndex)?.let { position ->
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(position),
            color = uiState.value.selectedTeam.color
        )
    }
}
