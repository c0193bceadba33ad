/*
 * Builds the header part of a team rankings list item: a sub-hero banner, a sponsor banner, a tab
 * row, a tappable search field, tooltip icons and a column header for the rankings table. Every
 * piece reads `uiState.value`, so the whole block recomposes when that State changes. Tab
 * switching is handed to TeamRankingsTabs along with the pager state and coroutine scope. Tooltip
 * taps go to the view model's adjustToolTips, while back and banner taps log an analytics event
 * tagged with the rankings screen title.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.ui.components.ads.rolex.RolexBanner
import com.selronix.rydercup.ui.components.search.SearchIcon
import com.selronix.rydercup.ui.components.subhero.SubHero
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.white
import kotlinx.coroutines.CoroutineScope
import com.selronix.rydercup.R
import kotlin.collections.listOf
import kotlin.collections.mutableMapOf
import kotlin.to

@Composable
internal fun LazyItemScope.TeamRankingsItemContent(
    model: TeamRankingsViewModel,
    analytics: AnalyticsInterface,
    onBack: () -> Unit,
    uiState: State<TeamRankingsUiState>,
    isBackButtonVisible: State<Boolean>,
    scope: CoroutineScope,
    pagerState: PagerState,
    onSearchClick: () -> Unit,
) {
    // Spaces the groups 18dp apart. The last two children pick their data by team: tooltips come
    // from usToolTips only when selectedTeam is Team.US and from euroToolTips for any other team.
    // Both the tooltips and the update time fall back, to null and an empty string, while rankings
    // is null.
    Column(
        verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top)
    ) {
        // Zero spacing keeps the hero, banner, tabs and divider stacked flush against each other.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and image come from the secondary hero content fragment once it is loaded.
            // The title falls back to the team_rankings string and the image URL to an empty
            // string. The back lambda is remembered, keyed on analytics and onBack, so SubHero
            // keeps a stable callback across recompositions. It logs the event before calling
            // onBack.
            SubHero(
                title = uiState.value.contentFragments?.getSecondaryHero()?.title ?: stringResource(R.string.team_rankings),
                imageUrl = uiState.value.contentFragments?.getSecondaryHero()?.backgroundPhoto.orEmpty(),
                onBackClick = remember(analytics, onBack) {
                    { analytics.trackEvent("Tap Back Button", mutableMapOf("screen_name" to RankingsScreen.title())); onBack() }
                },
                showBackArrow = isBackButtonVisible.value,
            )

            // A banner tap only records an analytics event and triggers no navigation. The lambda
            // is remembered, keyed on analytics alone.
            RolexBanner(onClick = remember(analytics) {
                { analytics.trackEvent("Tap Rolex Icon", mutableMapOf("screen_name" to RankingsScreen.title())) }
            })

            // Tabs
            ScrollableTabRow(
                selectedTabIndex = uiState.value.selectedTabIndex,
                containerColor = white,
                edgePadding = 0.dp,
                tabs = {
                    TeamRankingsTabs(
                        model = model,
                        uiState = uiState,
                        scope = scope,
                        analytics = analytics,
                        pagerState = pagerState,
                    )
                },
                divider = { TeamRankingsTabDivider() },
                indicator = { tabPositions ->
                    TeamRankingsTabIndicator(
                        tabPositions = tabPositions,
                        uiState = uiState,
                    )
                }
            )
            // Separates the tab row from the content below it.
            HorizontalDivider(color = alto)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start), verticalAlignment = Alignment.Top) {

            // The 20dp horizontal padding insets the search field from the screen edges.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Remembered so the same interaction source survives recomposition. Together with
                // indication = null, it means pressing the search field shows no ripple.
                val imageInteractionSource = remember { MutableInteractionSource() }
                // Modifier order matters here: the border is drawn first and padding is applied
                // inside it. Because clickable comes after padding, only the area within the
                // 8dp/16dp padding responds to taps, not the strip just inside the border.
                Row(
                    Modifier
                        .border(
                            width = 1.dp,
                            color = alto,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = imageInteractionSource,
                            indication = null,
                            onClick = {
                                onSearchClick()
                            },
                        ),
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row only looks like a search box; it holds no text input and simply
                    // forwards taps to onSearchClick.
                    SearchIcon(isOutlined = false)
                    Text(
                        text = stringResource(R.string.search_player),
                        style = RyderCupTheme.typography.bodyMedium,
                        color = darkGrey
                    )
                }
            }
        }
        // Icons
        RankingsIcons(
            toolTips = if (uiState.value.selectedTeam == Team.US) uiState.value.rankings?.usToolTips else uiState.value.rankings?.euroToolTips,
            timeUpdated = uiState.value.rankings?.getTimeUpdateUpdated(uiState.value.selectedTeam) ?: "",
            onToolTipClick = remember(model) { { id ->
                model.adjustToolTips(showToolTip = true, tooltip = id) }
            }
        )
        // Table Header
        TableHeader(
            team = uiState.value.selectedTeam,
            columns = listOf(
                TableColumn(label = "Rank"),
                TableColumn(label = "Player", columnWidthType = ColumnWidthType.Fill),
                TableColumn(label = "Points", columnWidthType = ColumnWidthType.Fixed(80.dp))
            )
        )
    }
}
