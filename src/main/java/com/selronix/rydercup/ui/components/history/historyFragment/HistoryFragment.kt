/*
 * Draws the Ryder Cup history page from the state of HistoryViewModel. The page-level historyState
 * picks an error view with retry, a spinner, or the loaded page. The loaded page shows a hero, the
 * article text and a US-versus-Europe wins row built from WinsColumn. Below that, a lazy list of
 * past editions follows a separate previousGamesState, so the intro stays visible while that list
 * loads or fails. Sort taps and retries go back to the view model, row taps pass the year up to
 * the caller, and analytics events are sent for views, back taps and year taps.
 */
package com.selronix.rydercup.ui.components.history.historyFragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.LocalAnalyticsInterface as localAnalyticsInterface
import com.selronix.rydercup.configuration.tour
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.ui.components.ads.GoogleAdView
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.history.HistoryTable
import com.selronix.rydercup.ui.components.history.HistoryTableHeader
import com.selronix.rydercup.ui.components.history.MasterFlag
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.subhero.SubHero
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.wildSand
import kotlinx.coroutines.launch

/**
 * Besides drawing, this stateless-looking screen has side effects: it triggers ad loading and
 * analytics on every resume. The defaults let callers omit navigation, in which case taps only log
 * analytics.
 */
@Composable
fun HistoryFragment(
    model: HistoryViewModel = hiltViewModel(),
    onRowClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // uiState is collected for as long as the screen is composed. The back-button flag uses
    // lifecycle-aware collection, which only collects while the lifecycle is at least STARTED.
    val uiState by model.uiState.collectAsState()
    val backButtonVisible by model.isBackButtonVisible.collectAsStateWithLifecycle()
    // The retry lambdas launch model.getHistory() in this scope, which is tied to the composition
    // and cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // This local value takes the same name as the import alias. From here on, the name means the
    // resolved interface, not the composition local.
    val localAnalyticsInterface = localAnalyticsInterface.current

    // This runs on every ON_RESUME, not just the first composition. Coming back from a year's
    // detail page therefore refetches ads and logs another View Screen event.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getAds()
        localAnalyticsInterface.trackEvent(
            "View Screen",
            mutableMapOf("screen_name" to HistoryScreen.title())
        )
    }

    // The page-level state gates everything below. An error here replaces the whole page, and its
    // retry calls getHistory.
    when (val historyState = uiState.historyState) {
        is PageState.Error -> ErrorDisplay(historyState.exception) { scope.launch { model.getHistory() } }
        is PageState.Loading -> Loading()
        is PageState.Loaded -> {
            // Even when the state is Loaded, nothing is drawn while history is null.
            uiState.history?.let { history ->
                Column (
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // Missing hero fields fall back to empty strings. The back tap logs analytics
                    // before it calls the caller's onBackClick.
                    SubHero(
                        title = history.secondaryHero?.title ?: "",
                        imageUrl = history.secondaryHero?.backgroundPhoto ?: "",
                        showBackArrow = backButtonVisible,
                        onBackClick = {
                            localAnalyticsInterface.trackEvent(
                                "Tap Back Button",
                                mutableMapOf("screen_name" to HistoryScreen.title())
                            )
                            onBackClick()
                        }
                    )

                    // The first item is always the intro block. The items after it depend only on
                    // previousGamesState, so a failure in the games list leaves the article and
                    // score on screen.
                    LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                        item {
                            Column(
                                modifier = Modifier.padding(20.dp),
                                verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.Top),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    history.article?.value ?: "",
                                    style = RyderCupTheme.typography.bodyMedium
                                )
                                Row (
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    // A missing score shows as an empty string, and a null flag
                                    // URL is passed through to MasterFlag unchanged.
                                    WinsColumn(
                                        team = Team.US,
                                        flagIcon = history.historyScore?.leftFlagIcon,
                                        points = history.historyScore?.usScore ?: ""
                                    )

                                    // The trophy is decorative. A null contentDescription makes
                                    // accessibility services skip it.
                                    Image(
                                        painter = painterResource(R.drawable.ic_rydercup_trophy),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(1.dp)
                                            .height(64.dp)
                                            .width(45.dp)
                                    )

                                    WinsColumn(
                                        team = Team.EU,
                                        flagIcon = history.historyScore?.rightFlagIcon,
                                        points = history.historyScore?.europeScore ?: ""
                                    )
                                }
                            }
                        }

                        when (val previousGamesState = uiState.previousGamesState) {
                            is PageState.Error -> {
                                item {
                                    Box(modifier = Modifier.padding(top = 55.dp), contentAlignment = Alignment.TopStart){
                                        // This inline error sits inside the list, under the intro.
                                        // Its retry re-runs the same getHistory call as the
                                        // page-level error.
                                        ErrorDisplay(previousGamesState.exception, false) { scope.launch { model.getHistory() } }
                                    }
                                }
                            }
                            is PageState.Loading -> {
                                item {
                                    Loading()
                                }
                            }
                            is PageState.Loaded -> {
                                // If previousGames is null, neither the sort header nor any rows
                                // are emitted.
                                uiState.previousGames?.let { previousGames ->
                                    item {
                                        // The header shows listedAsc and reports the chosen
                                        // direction to onSortClicked. This composable draws
                                        // previousGames in the order it receives them and does no
                                        // sorting itself.
                                        HistoryTableHeader(
                                            expanded = uiState.listedAsc
                                        ) { asc ->
                                            model.onSortClicked(asc)
                                        }
                                        HorizontalDivider(
                                            thickness = 2.dp,
                                            color = alto
                                        )
                                    }

                                    // Each past edition becomes its own lazy item. An ad whose
                                    // index is 3 appears as a separate item just before the fourth
                                    // row (i = 3). An index that is negative or not below the list
                                    // size never matches any i, so that ad is not shown.
                                    previousGames.forEachIndexed { i, overview ->
                                        // Insert the mid-list ad before the row at its configured index
                                        uiState.midAd?.let { ad ->
                                            if (ad.index == i) {
                                                // The ad gets its own item rather than sharing the
                                                // row's item. The row striping therefore still
                                                // follows the game index i, not the item's position
                                                // in the list.
                                                item {
                                                    GoogleAdView(ad)
                                                    Spacer(modifier = Modifier.height(12.dp))
                                                }
                                            }
                                        }
                                        item {
                                            // A tap first hands the year, as a string, to
                                            // onRowClick, and then logs the tap with the same
                                            // year. Each row remembers its own interaction source,
                                            // and indication = null turns off the ripple.
                                            Column(
                                                modifier = Modifier
                                                    .clickable(
                                                        interactionSource = remember { MutableInteractionSource() },
                                                        indication = null,
                                                        onClick = {
                                                            onRowClick(overview.year.toString())
                                                            localAnalyticsInterface.trackEvent(
                                                                "Tap History Year",
                                                                mutableMapOf(
                                                                    "year" to overview.year.toString(),
                                                                    "screen_name" to HistoryScreen.title()
                                                                )
                                                            )
                                                        }
                                                    ),
                                                horizontalAlignment = Alignment.Start
                                            ) {

                                                // Rows are striped by index. For example, i = 0 has
                                                // no background and i = 1 gets wildSand. The logo
                                                // comes from the app configuration's tour and is
                                                // null when no tour is configured.
                                                HistoryTable(
                                                    modifier = if (i % 2 == 0) {
                                                        Modifier
                                                    } else {
                                                        Modifier.background(wildSand)
                                                    },
                                                    history = overview,
                                                    logoUrl = model.appConfigManager.configuration.tour?.logo
                                                )

                                                HorizontalDivider(
                                                    color = alto
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one team's flag and upper-cased header, then its win count in the team colour, then a
 * fixed Wins label. The points string is shown exactly as given, so an empty string leaves a blank
 * line.
 */
@Composable
fun WinsColumn(
    team: Team,
    flagIcon: String?,
    points: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MasterFlag(team = team, flagUrl = flagIcon)
            Text(
                team.header.uppercase(),
                style = RyderCupTheme.typography.headlineXSmall
            )
        }
        // The score's colour comes from the Team value, so the US and EU columns differ only
        // through the team that is passed in.
        Text(
            points,
            color = team.color,
            fontWeight = FontWeight.Bold,
            style = RyderCupTheme.typography.headlineXXLarge
        )
        Text(
            "Wins",
            fontWeight = FontWeight.Bold,
            style = RyderCupTheme.typography.bodyMedium
        )
    }
}

// The content fragment getters read here as properties.
private val RyderCupContentFragments.secondaryHero get() = getSecondaryHero()
/**
 * These extensions are private, so the property names are visible only in this file.
 */
private val RyderCupContentFragments.article get() = getArticle()
private val RyderCupContentFragments.historyScore get() = getHistoryScore()
