/*
 * Renders the team rankings card for one team at a time, driven by the state flow the view model
 * exposes. A dropdown switches between the U.S. and Europe tabs, tells the view model and logs an
 * analytics event. The header, icons and table all read the selected tab back from the collected
 * state. Below the header the card follows the page state: a spinner while loading, the top ten
 * players with banner, qualified highlight and tooltip logo once loaded, and nothing on error.
 */
package com.selronix.rydercup.ui.components.cards.rankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsHome
import com.selronix.rydercup.model.TeamRankingsTabs
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.dropdown.RankingsDropdown
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.teamrankings.ColumnWidthType
import com.selronix.rydercup.ui.components.teamrankings.TableColumn
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsTable
import com.selronix.rydercup.ui.components.teamrankings.Titles
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white

/**
 * onViewFullRankings defaults to a no-op, so the button has no effect unless the caller supplies a
 * handler; it receives the team of the tab shown when clicked.
 */
@Composable
fun TeamRankingsConfirmedCard(
    teamRankingsHome: TeamRankingsHome,
    viewModel: TeamRankingsCardViewModel,
    onViewFullRankings: ((Team) -> Unit) = {},
) {
    // Collecting as State means each read of uiState.value below subscribes this composable, so a
    // tab change or a new page state from the view model recomposes the whole card.
    val uiState = viewModel.uiState.collectAsState()

    // The selection handler compares the chosen item with these two using ==, so the dropdown must
    // hand back one of these items, or one equal to it, for a tab change to happen.
    val usItem = DropdownItem(
        title = "U.S. Team Rankings"
    )
    val euItem = DropdownItem(
        title = "Europe Team Rankings"
    )

    // Sends the home screen's title and the chosen tab's title, so picking Europe logs team_filter
    // as TeamRankingsTabs.EU_TAB.title.
    fun trackRankingsTeamFilter(analytics: AnalyticsInterface, team: TeamRankingsTabs) {
        analytics.trackEvent("Filter Team Rankings", mutableMapOf("screen_name" to HomeScreen.title(), "team_filter" to team.title))
    }

    // Read here at composable scope because the dropdown callback runs outside composition, where
    // composition locals cannot be read.
    val analytics = LocalAnalyticsInterface.current

    Column(
        modifier = Modifier.background(
            color = Color.Transparent
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Column(
            // Vertical arrangement
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            // Horizontal alignment
            horizontalAlignment = Alignment.Start,
        ) {

            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading follows the selected tab's short title and changes as soon as the
                // view model switches tabs.
                Titles(title = "TEAM ${uiState.value.selectedTab.shortTitle}", ctaLabel = "Learn More", showCta = true)

            }

            Column(
                modifier = Modifier
                    // Padding 20
                    .padding(top = 20.dp)
                    // Padding 20
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {


                // Europe is listed first and U.S. second. The shown title comes from state, not
                // from the last item clicked, so it only changes once the view model updates
                // selectedTab.
                RankingsDropdown(
                    title = "${uiState.value.selectedTab.title} Rankings",
                    valueColor = darkGrey,
                    style = RyderCupTheme.typography.bodyMedium,
                    items = listOf(
                        euItem,
                        usItem,
                    ),
                    onItemSelected = { item: DropdownItem ->
                        if (item == usItem) {
                            // The view model is told first and the event is logged afterwards; an
                            // item equal to neither entry changes nothing and logs nothing.
                            viewModel.tabSelected(TeamRankingsTabs.US_TAB)
                            trackRankingsTeamFilter(analytics, TeamRankingsTabs.US_TAB)
                        } else if (item == euItem) {
                            viewModel.tabSelected(TeamRankingsTabs.EU_TAB)
                            trackRankingsTeamFilter(analytics, TeamRankingsTabs.EU_TAB)
                        }
                    }
                )
            }

            Column(
                modifier = Modifier
                    // Padding 12
                    .padding(top = 12.dp)
                    // Padding 20
                    .padding(horizontal = 20.dp),
                // Vertical arrangement 12
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
                // Horizontal alignment
                horizontalAlignment = Alignment.Start,
            ) {
                // Graphic Row
                Row(

                    // Horizontal arrangement 12
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    // Vertical alignment
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The icon resources come from the selected tab's team, so switching tabs
                    // swaps both this icon and the one below. Both icons are decorative, with a
                    // null contentDescription.
                    androidx.compose.foundation.Image(
                        painter = painterResource(uiState.value.selectedTab.team.qualifierId),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )


                }

                // Graphic Row
                Row(

                    // Horizontal arrangement 12
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    // Vertical alignment
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(uiState.value.selectedTab.team.captainId),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }


            }
        }

        Column(
            modifier = Modifier
                // Padding 20
                .padding(top = 20.dp)
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Only this lower section depends on the page state; the header, dropdown and icons
            // above stay visible in every state.
            when (uiState.value.pageState) {
                is PageState.Loading -> {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Loading()
                    }
                }

                is PageState.Loaded -> {
                    val team = uiState.value.selectedTab.team
                    // Any team other than US gets the European list. If rankings is null, topTen
                    // ends up null and the table is skipped.
                    val rankings = if (team == Team.US) uiState.value.rankings?.usRankings else uiState.value.rankings?.euroRankings
                    // As an expression, this when has no else branch, so it compiles only if US
                    // and EU cover every Team value.
                    val qualifiedIndex = when (uiState.value.selectedTab.team) {
                        Team.US -> uiState.value.rankings?.usQualifiedIndex
                        Team.EU -> uiState.value.rankings?.europeQualifiedIndex
                    }
                    val tooltips = when (uiState.value.selectedTab.team) {
                        Team.US -> uiState.value.rankings?.usToolTips
                        Team.EU -> uiState.value.rankings?.euroToolTips
                    }
                    // Takes the first tooltip whose id is QUALIFIED_LOGO, skipping null entries
                    // through the safe call; the result is null when the list is missing or has no
                    // such entry.
                    val tooltipLogo = tooltips?.firstOrNull { it?.id == RYDER_CUP_RANKING_TOOLTIP.QUALIFIED_LOGO }?.logo
                    // Caps the table at ten rows: a list of 25 players shows the first 10, and a
                    // list of 4 shows all 4.
                    val topTen = rankings?.take(10)
                    // A missing banner for the selected team falls back to an empty string, so the
                    // table always gets non-null banner text.
                    val banner = if (uiState.value.selectedTab.team == Team.US)  uiState.value.rankings?.usBanner ?: "" else uiState.value.rankings?.euroBanner ?: ""

                    // When there is no rankings list, the table is left out but the full-rankings
                    // button below still shows.
                    if (topTen != null) {
                        // Passes the qualified index as the row to highlight, with the banner
                        // turned on, and the tooltip logo as the footnote; both the index and the
                        // logo may be null.
                        TeamRankingsTable(
                            team= team,
                            columns = listOf(TableColumn(label="Player", columnWidthType= ColumnWidthType.Fill)),
                            players = topTen,
                            bannerText = banner,
                            bannerIndex = null,
                            isCompact = false,
                            isHighlighted = true,
                            showBanner = true,
                            highlightIndex = qualifiedIndex,
                            footnote = tooltipLogo
                        )
                    }

                    Box(
                        modifier= Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The lambda reads the selected team at click time, not at composition
                        // time, so it always reports the tab that is currently shown.
                        PrimaryButton(
                            onClick = {
                                onViewFullRankings(uiState.value.selectedTab.team)
                            },
                            text = "View Full Rankings",
                            style = ButtonStyle.NAVY,
                            padding = ButtonPadding.LARGE
                        )
                    }
                }

                is PageState.Error -> {

                }
            }


        }
    }

}
