/*
 * Renders a home-page card with the team rankings points race for whichever team the view model's
 * selected tab holds. The card observes `viewModel.uiState`: the selected tab picks every
 * team-specific string from `teamRankingsHome` and every team-specific field from `rankings`, and
 * `pageState` decides between a spinner, the full table section or nothing. Choosing a dropdown
 * item calls `viewModel.tabSelected` and logs an analytics event; the new state then flows back in
 * and recomposes the card. Tooltip taps and the full-rankings button are passed to the caller
 * through `onToolTipClick` and `onTeamSelected`.
 */
package com.selronix.rydercup.ui.components.cards.rankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsHome
import com.selronix.rydercup.model.TeamRankingsTabs
import com.selronix.rydercup.model.ToolTipComponent
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.dropdown.RankingsDropdown
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.teamrankings.ColumnWidthType
import com.selronix.rydercup.ui.components.teamrankings.TableColumn
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsTable
import com.selronix.rydercup.ui.components.teamrankings.RankingsIcons
import com.selronix.rydercup.ui.components.teamrankings.Titles
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black60
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand

@Composable
fun TeamRankingsPointsRaceCard(
    teamRankingsHome: TeamRankingsHome,
    viewModel: TeamRankingsCardViewModel,
    onTeamSelected: (Team) -> Unit = {},
    onToolTipClick: (ToolTipComponent) -> Unit = {}
) {

    // `collectAsState` with no initial value is the StateFlow overload, so the card always has a
    // current state and recomposes whenever the flow emits a new one.
    val uiState = viewModel.uiState.collectAsState()
    // These items are rebuilt on each recomposition; each falls back to a default title when the
    // header is null.
    val usTabItem = DropdownItem(
        title = teamRankingsHome.usHeader ?: "U.S. Team Rankings"
    )

    val euTabItem = DropdownItem(
        title = teamRankingsHome.euroHeader ?: "Europe Team Rankings"
    )

    // Read from the composition local so that dropdown selections can be tracked without passing
    // an analytics object in.
    val ai = LocalAnalyticsInterface.current

    // Everything team-specific below is chosen from this one value, so the header, table, blurb,
    // captains and button always describe the same team.
    val selectedTeam = uiState.value.selectedTab.team
    val rankings = uiState.value.rankings
    val pageState = uiState.value.pageState

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(Color.Transparent)
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                space = 0.dp,
                alignment = Alignment.Top
            )
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // The section title has its call-to-action turned off, so the empty `ctaLabel` is
                // never shown.
                Titles(
                    title = teamRankingsHome.sectionHeader ?: "TEAM RANKINGS",
                    ctaLabel = "",
                    showCta = false,
                )
            }

            // The team switcher only appears once data has loaded, so the tab cannot be changed
            // during loading or after an error.
            if (pageState is PageState.Loaded) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp)
                ) {
                    // The title falls back to an empty string, whereas the item titles fall back
                    // to default names; with a null `usHeader`, for example, the closed dropdown
                    // shows no text while its US item reads "U.S. Team Rankings".
                    RankingsDropdown(
                        title = if (selectedTeam == Team.US) teamRankingsHome.usHeader ?: "" else teamRankingsHome.euroHeader ?: "",
                        valueColor = darkGrey,
                        style = RyderCupTheme.typography.bodyMedium,
                        items = listOf(euTabItem, usTabItem),
                        highlightSelected = false,
                        onItemSelected = remember(usTabItem, viewModel, ai, euTabItem) {
                            { item: DropdownItem ->
                                if (item == usTabItem) {
                                    // The tab is switched before the event is logged, and both
                                    // happen inside the same click.
                                    viewModel.tabSelected(TeamRankingsTabs.US_TAB)
                                    // Both branches send the same event name; only `team_filter`
                                    // differs, taken from the tab's title.
                                    ai.trackEvent(
                                        "Filter Team Rankings",
                                        mutableMapOf(
                                            "screen_name" to HomeScreen.title(),
                                            "team_filter" to TeamRankingsTabs.US_TAB.title
                                        )
                                    )
                                } else if (item == euTabItem) {
                                    // Items are compared with `==` against the two instances built
                                    // in this composition, which is why they are `remember` keys:
                                    // the handler is rebuilt whenever either item changes.
                                    viewModel.tabSelected(TeamRankingsTabs.EU_TAB)
                                    ai.trackEvent(
                                        "Filter Team Rankings",
                                        mutableMapOf(
                                            "screen_name" to HomeScreen.title(),
                                            "team_filter" to TeamRankingsTabs.EU_TAB.title
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }

            // These two lines run in every page state. When `rankings` is null, both the tooltips
            // and the update time are null.
            val tooltips = if (selectedTeam == Team.US) rankings?.usToolTips else rankings?.euroToolTips
            val timeUpdated = rankings?.getTimeUpdateUpdated(selectedTeam)
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 20.dp)
            ) {
                // The icons row is drawn even while loading or after an error, with an empty
                // update time when none is known.
                RankingsIcons(
                    tooltips,
                    timeUpdated ?: "",
                    true,
                    onToolTipClick
                )
            }

            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(white)
            ) {

                // An error renders nothing inside this white column, so only the title and icons
                // row remain visible.
                when (pageState) {
                    is PageState.Error -> {

                    }

                    is PageState.Loading -> {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .background(wildSand)
                                .padding(20.dp)
                        ) {
                            Loading()
                        }
                    }

                    is PageState.Loaded -> {

                        // The team and the limit of 10 are passed on together. A null result means
                        // there is no rankings object, and then the table is skipped.
                        val points = rankings?.getFirstNPlayerRowsWithOthers(
                            selectedTeam,
                            10
                        )

                        // The `when` has no `else`, so it only compiles while `US` and `EU` cover
                        // every `Team` value; a new value would need its own branch here.
                        val qualifyIndex = when (selectedTeam) {
                            Team.US -> rankings?.usQualifiedIndex
                            Team.EU -> rankings?.europeQualifiedIndex
                        }

                        // Nulls are dropped before searching. The logo of the first tooltip whose
                        // id is `QUALIFIED_LOGO` becomes the table footnote, or null if there is
                        // no such tooltip.
                        val flagLogo =
                            tooltips?.filterNotNull()
                                ?.firstOrNull { it.id == RYDER_CUP_RANKING_TOOLTIP.QUALIFIED_LOGO }?.logo

                        // Only the table depends on `points`; the blurb, the captain lines and the
                        // button below are still drawn when `rankings` is null.
                        if (points != null) {
                            // The table is drawn in compact mode with highlighting on, and
                            // `highlightIndex` is the team's qualified index, which may be null.
                            // The Points column is fixed at 80 dp, and the Player column takes the
                            // remaining width.
                            TeamRankingsTable(
                                team = selectedTeam,
                                columns = listOf(
                                    TableColumn("Rank"),
                                    TableColumn("Player", ColumnWidthType.Fill),
                                    TableColumn("Points", ColumnWidthType.Fixed(80.dp))
                                ),
                                players = points,
                                bannerText = if (selectedTeam == Team.US) rankings?.usBanner
                                    ?: "" else rankings?.euroBanner ?: "",
                                isCompact = true,
                                isHighlighted = true,
                                highlightIndex = qualifyIndex,
                                footnote = flagLogo,
                            )
                        }


                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(20.dp)
                        ) {
                            // The blurb is empty when the team's blurb is null, but the text
                            // element is still laid out.
                            Text(
                                text = if (selectedTeam == Team.US) teamRankingsHome.usInfoBlurb ?: "" else teamRankingsHome.europeInfoBlurb
                                    ?: "",
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                style = RyderCupTheme.typography.bodyMedium
                            )
                            HorizontalDivider(
                                color = alto,
                                modifier = Modifier.padding(vertical = 12.dp)
                            )
                            // Each label and name falls back to an empty string, so a missing
                            // value leaves that part of the line blank rather than printing
                            // "null".
                            val captainLabel =
                                if (selectedTeam == Team.US) teamRankingsHome.usCaptainLabel ?: "" else teamRankingsHome.euroCaptainLabel
                                    ?: ""
                            val captain =
                                if (selectedTeam == Team.US) teamRankingsHome.usCaptain ?: "" else teamRankingsHome.europeCaptain ?: ""
                            val viceCaptainLabel =
                                if (selectedTeam == Team.US) teamRankingsHome.usViceCaptainLabel ?: "" else teamRankingsHome.euroViceCaptainLabel
                                    ?: ""
                            val viceCaptain =
                                if (selectedTeam == Team.US) teamRankingsHome.usViceCaptain ?: "" else teamRankingsHome.europeViceCaptain
                                    ?: ""
                            // The line is the bold navy label, a single space and then the name in
                            // normal-weight `black60`; with both parts empty, only the space
                            // remains.
                            val captainText = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = core_navy,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(captainLabel)
                                }
                                append(" ")
                                withStyle(
                                    SpanStyle(
                                        color = black60,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(captain)
                                }
                            }
                            // Only the captain line has bottom padding, which separates it from
                            // the vice-captain line below.
                            Text(
                                captainText,
                                modifier = Modifier.padding(bottom = 12.dp),
                                textAlign = TextAlign.Center,
                                style = RyderCupTheme.typography.bodyMedium
                            )
                            // Built the same way as the captain line, from the vice-captain label
                            // and name.
                            val viceCaptainText = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = core_navy,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(viceCaptainLabel)
                                }
                                append(" ")
                                withStyle(
                                    SpanStyle(
                                        color = black60,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(viceCaptain)
                                }
                            }
                            Text(
                                viceCaptainText,
                                textAlign = TextAlign.Center,
                                style = RyderCupTheme.typography.bodyMedium
                            )

                        }

                        // The button spans the full width and is centred, with the card's side
                        // padding and 20 dp at the bottom.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .padding(bottom = 20.dp)

                        ) {
                            // The lambda reads `uiState.value` when it is clicked rather than when
                            // it is composed, so it reports the tab that is current at that
                            // moment. Because it is remembered on the state object and the
                            // callback, it is not rebuilt on every recomposition.
                            PrimaryButton(
                                onClick = remember(uiState, onTeamSelected) {
                                    {
                                        // The chosen team is passed to the caller, which decides
                                        // where the full rankings are shown.
                                        onTeamSelected(uiState.value.selectedTab.team)
                                    }
                                },
                                text = if (selectedTeam == Team.US) teamRankingsHome.usCta?.text ?: "View Full Rankings" else teamRankingsHome.europeCta?.text
                                    ?: "View Full Rankings",
                                style = ButtonStyle.NAVY,
                                padding = ButtonPadding.LARGE
                            )
                        }

                    }
                }
            }
        }
    }
}
