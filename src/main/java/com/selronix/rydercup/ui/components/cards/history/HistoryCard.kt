/*
 * Renders a history section with a title, a subhead and a row of US and Europe win totals around a
 * trophy image, followed by a sort header, up to three previous games and a call-to-action button.
 * The heading copy, scores, flags and button data come from the historyScore argument. The game
 * list, sort flag and loading status come from viewModel.uiState, so the card recomposes whenever
 * that state changes. Tapping a row reports that game's year as a string through onClick, and the
 * button reports the CTA link pair through onCtaClick.
 */
package com.selronix.rydercup.ui.components.cards.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.configuration.tour
import com.selronix.rydercup.model.HistoryScore
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.history.HistoryTable
import com.selronix.rydercup.ui.components.history.HistoryTableHeader
import com.selronix.rydercup.ui.components.history.historyFragment.WinsColumn
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.teamrankings.Titles
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand

/**
 * Both callbacks default to no-ops, so a caller can leave either of them out and taps will then do
 * nothing.
 */
@Composable
fun HistoryCard(
    historyScore: HistoryScore,
    viewModel: HistoryCardViewModel,
    onClick: (String) -> Unit = {},
    onCtaClick: (String, String) -> Unit = {_, _ -> },
) {
    // The delegated state is re-read on each recomposition, so every new emission of uiState
    // redraws the header and the list below it.
    val state by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.background(Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 20.dp),
        ) {
            // The title is shown without its own button, because this card's only action is the
            // bottom CTA.
            Titles(
                title = historyScore.sectionTitle,
                ctaLabel = "",
                showCta = false
            )

            Text(
                text = historyScore.sectionSubhead,
                style = RyderCupTheme.typography.bodyMedium
            )

            // SpaceBetween pins the US column to the start and the EU column to the end, which
            // leaves the trophy centred between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                WinsColumn(Team.US, historyScore.leftFlagIcon, historyScore.usScore)

                // A null contentDescription marks the trophy as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_rydercup_trophy),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .height(64.dp)
                        .width(45.dp)
                )

                WinsColumn(Team.EU, historyScore.rightFlagIcon, historyScore.europeScore)
            }
        }

        // The header and the divider below it sit outside the when block, so they show in the
        // loading and error states as well.
        HistoryTableHeader(state.listedAsc)

        HorizontalDivider(
            thickness = 2.dp,
            color = alto
        )

        // Only Loaded draws any rows. Loading shows a spinner, and Error leaves the area under the
        // header empty.
        when (state.pageState) {
            is PageState.Loaded -> {
                // At most three games are shown. If previousGames is null, no rows appear, but the
                // View More button is still drawn.
                state.previousGames?.take(3)?.forEachIndexed { index, overview ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // The clickable has no indication, so tapping a row gives no ripple or other
                    // press feedback.
                    Column(modifier = Modifier
                        .clickable(
                            indication = null,
                            interactionSource = interactionSource,
                        ) {
                            // The year is passed as a string, which matches the String parameter
                            // type of onClick.
                            onClick(overview.year.toString())
                        }) {
                        // Row backgrounds alternate by index: rows 0 and 2 are white and row 1 is
                        // wildSand. The logo is null whenever the configuration has no tour.
                        HistoryTable(
                            modifier = Modifier.background(if (index % 2 == 0) white else wildSand),
                            history = overview,
                            logoUrl = viewModel.configurationManager.configuration.tour?.logo)
                        HorizontalDivider(
                            color = alto
                        )
                    }
                }
                Box(modifier = Modifier.padding(20.dp)) {
                    // If bottomCta is null, the button falls back to the label "View More" and
                    // sends two empty strings to onCtaClick.
                    PrimaryButton(
                        onClick = {
                            onCtaClick(
                                historyScore.bottomCta?.link ?: "",
                                historyScore.bottomCta?.webViewLink ?: ""
                            )
                        },
                        text = historyScore.bottomCta?.text ?: "View More",
                        style = ButtonStyle.NAVY,
                        padding = ButtonPadding.LARGE
                    )
                }

            }
            is PageState.Loading -> {
                // The spinner is centred in a padded column below the header while the games load.
                Column(
                    modifier = Modifier
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Loading()
                }
            }
            is PageState.Error -> { }
        }
    }

}
