/*
 * Shows the detail page for one past tournament year, choosing a loading spinner, an error screen
 * with retry, or the loaded page, based on the view model's page state. HistoryDetail starts the
 * fetch and logs a screen view on each resume. Once loaded, it stacks a pinned year header, the
 * score summary, both team rosters, the text records, the media carousel and a call-to-action
 * button in one lazy column. Each roster is a tappable header that expands into a two-column grid
 * of player cards, and its open or closed state survives configuration changes. The same
 * RyderCupTournament value is passed down to every section, and several sections draw nothing when
 * their data is missing.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.runtime.LaunchedEffect

import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupPlayer
import com.selronix.rydercup.model.RyderCupTeam
import com.selronix.rydercup.model.RyderCupTournament
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.history.MasterFlag
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.teamrankings.PlayerAvatar
import androidx.compose.material3.HorizontalDivider
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.history.HistoryDetailsResultLocation
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand
import com.selronix.rydercup.ui.components.carousel.MediaCarousel

/**
 * Entry composable for the page: year picks what is fetched, onBack leaves the page from the
 * header arrow, and onCTAClick receives the footer button's link and its web fallback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryDetail(
    year: Int,
    viewModel: HistoryDetailViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onCTAClick: (String, String) -> Unit
) {
    // Reading the state through the delegate makes this composable recompose each time the view
    // model emits a new UI state.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model only, so the fetch runs once when this view model first enters
    // composition; a new year value with the same view model does not start it again.
    LaunchedEffect(viewModel) {
        viewModel.getHistoryDetail(year)
    }

    BackHandler(false, onBack)
    val analytics = LocalAnalyticsInterface.current
    // Runs on every ON_RESUME, so returning from another screen or from the background logs
    // another screen view, not just the first display.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        analytics.trackEvent(
            eventName = "View Screen",
            properties = mutableMapOf(
                "screen_name" to HistoryDetailScreen.title()
            )
        )
    }

    // Binding pageState here lets the Error branch read its exception as a smart-cast value.
    when (val pageState = uiState.pageState) {
        is PageState.Loaded -> {
            // A Loaded state with a null history falls through let and draws nothing at all.
            uiState.history?.let { history ->
                LazyColumn(
                    modifier = Modifier.background(white),
                    verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header stays pinned at the top while the remaining items scroll beneath
                    // it.
                    stickyHeader {
                        HistoryDetailStickyHeader(history, analytics, onBack)
                    }
                    item {
                        HistoryDetailSummary(history)
                    }
                        item {
                            HistoryDetailYearTable(history)
                        }
                    item {
                        HistoryDetailRecords(history)
                    }
                    item {
                        HistoryDetailHighlights(history)
                    }
                    item {
                        HistoryDetailFooter(history, onCTAClick)
                    }
                }
            }
        }

        is PageState.Loading -> {
            Loading()
        }

        is PageState.Error -> {
            // Retrying calls the same fetch with the same year; the page then shows whichever
            // state the view model emits next.
            ErrorDisplay(throwable = pageState.exception, onClick = {
                viewModel.getHistoryDetail(year)
            })
        }
    }
}

/**
 * Pairs one team's header with its roster and toggles the roster's visibility on each header tap.
 */
@Composable
fun TeamRoster(
    team: RyderCupTeam,
    history: RyderCupTournament
) {
    // rememberSaveable keeps each roster's open or closed state across configuration changes; both
    // rosters start closed and toggle independently.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RosterHeader(
            team = team.team,
            isExpanded = isExpanded,
            tournament = history,
            onClick = {
                isExpanded = !isExpanded
            }
        )
        // Expanding and collapsing animate the content in and out rather than switching instantly.
        AnimatedVisibility(visible = isExpanded) {
            RosterContent(
                team = team,
            )
        }

    }
}

/**
 * Draws the tappable roster bar: the team flag and upper-cased name, then an up or down arrow that
 * reflects isExpanded.
 */
@Composable
private fun RosterHeader(
    team: Team,
    isExpanded: Boolean,
    tournament: RyderCupTournament,
    onClick: () -> Unit = {}
) {
    // interaction source
    val source = remember { MutableInteractionSource() }

    // Starts false and is only ever set to true by onTextLayout below, so once a long name is
    // ellipsized the compact layout stays for as long as this header remains in composition.
    var isEllipsized by remember {
        mutableStateOf(false)
    }

    // With isEllipsized false, 20dp of vertical padding leaves 63 − 2 × 20 = 23dp for the name;
    // once ellipsized, the padding drops to 0 so the name gets the full 63dp for its two lines.
    // The clickable has no indication, so taps show no ripple.
    Row(
        modifier = Modifier
            .height(63.dp)
            .padding(
                horizontal = 20.dp,
                vertical = if (isEllipsized)
                    0.dp
                else 20.dp
            )
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        Row(
            modifier = Modifier.widthIn(min = 300.dp),
            verticalAlignment = if (isEllipsized)
                Alignment.Top
            else Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
        ) {
            // The flag URL here, and the name below, come from whichever side of the tournament
            // matches team, so the header shows that year's logo and name.
            MasterFlag(
                team = team,
                flagUrl = if (team == Team.US)
                    tournament.usTeam.teamLogo
                else
                    tournament.euroTeam.teamLogo
            )
            // A null team name for that year falls back to team.longTitle before upper-casing; in
            // compact mode the text is capped at 220dp and start-aligned.
            Text(
                text = if (team == Team.US)
                    (tournament.usTeam.teamName ?: team.longTitle).uppercase()
                else (tournament.euroTeam.teamName ?: team.longTitle).uppercase(),
                modifier = if (isEllipsized)
                    Modifier.widthIn(max = 220.dp)
                else
                    Modifier,
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.headlineSmall,
                color = team.color,
                textAlign = if (isEllipsized)
                    TextAlign.Start
                else
                    TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.isLineEllipsized(0)) {
                        // Setting this state triggers a recomposition with the compact padding,
                        // top alignment and width cap; nothing here resets it to false.
                        isEllipsized = true
                    }
                }
            )

        }
        // Crossfade fades between the two arrow icons whenever isExpanded flips.
        Crossfade(targetState = isExpanded, label = "roster_header") {
            Icon(
                painter = painterResource(
                    id = if (it) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                ),
                contentDescription = null,
            )
        }

    }
}

/**
 * Lays out the expanded roster on a wildSand background: a centered captain line, then the players
 * two per row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RosterContent(
    team: RyderCupTeam
) {
    Column(
        modifier = Modifier
            .background(wildSand)
            .padding(
                horizontal = 20.dp,
                vertical = 20.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Captain:",
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodyMedium,
            )
            // A missing captain leaves an empty name next to the "Captain:" label.
            Text(
                text = team.captain?.displayName ?: "",
                style = RyderCupTheme.typography.bodyMedium,
            )
        }
        // With at most two items per row, a full row holds two 157.5dp cards plus the 20dp gap,
        // 335dp in all; cards fill the left and right slots in list order.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                20.dp, Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 2
        ) {
            // Only the US side passes a team to the avatar; every other team passes null.
            team.players.forEachIndexed { index, player ->
                PlayerCard(player, index, if (team.team == Team.US) Team.US else null)
            }
            // An odd count leaves the last card alone in its row, so the empty placeholder takes
            // the second slot and that card keeps its left-column position. For 11 players this
            // gives six rows, the last holding the eleventh player and the placeholder.
            if (team.players.size % 2 != 0) {
                PlayerCardPlaceholder()
            }
        }
    }

}

/**
 * Draws one player as an avatar beside first and last name, mirrored by column so the avatar faces
 * the middle of the row.
 */
@Composable
fun PlayerCard(
    player: RyderCupPlayer,
    index: Int,
    team: Team? = null
) {
    Row(
        modifier = Modifier
            .width(157.5.dp)
            .padding(vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            6.dp,
            if (index % 2 == 0) Alignment.End else Alignment.Start
        )
    ) {
        // Even indices are left-column cards in the two-per-row grid: names come first, aligned to
        // the end, and the row packs to the End so the avatar sits next to the center gap. Odd
        // indices mirror this, with the avatar first and names aligned to the start. Index 3, for
        // example, is the right card of the second row.
        if (index % 2 == 0) {
            PlayerInfo(player.firstName, player.lastName, Alignment.End)
            PlayerAvatar(
                player = player,
                team = team,
                showFlag = true,
                flagHeight = 9.dp,
                17.1.dp,
            )
        } else {
            PlayerAvatar(
                player = player,
                team = team,
                showFlag = true,
                flagHeight = 9.dp,
                17.1.dp,
            )
            PlayerInfo(player.firstName, player.lastName, Alignment.Start)
        }
    }
}


/**
 * Stacks the first name over the bold last name, both aligned to the side the caller passes so the
 * text lines up against the avatar.
 */
@Composable
fun PlayerInfo(
    firstName: String,
    lastName: String,
    horizontalAlignment: Alignment.Horizontal
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = firstName,
            color = core_navy,
            style = RyderCupTheme.typography.bodyXSmall,
        )
        Text(
            text = lastName,
            color = core_navy,
            fontWeight = FontWeight.Bold,
            style = RyderCupTheme.typography.bodyXSmall
        )
    }
}

/**
 * An empty row with the same width and vertical padding as PlayerCard, so it takes up the same
 * space in the grid without drawing anything.
 */
@Composable
fun PlayerCardPlaceholder(
) {
    Row(
        modifier = Modifier
            .width(157.5.dp)
            .padding(vertical = 9.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

    }
}

/**
 * Navy title bar with a round back button at the top start and the year centered across the full
 * width.
 */
@Composable
fun HistoryDetailHeader(
    year: String,
    onBack: () -> Unit = {}
) {
    // The 72dp height minus 24dp padding on each side leaves exactly 24dp of content height,
    // matching the back button's 24dp size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(core_navy)
            .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A 24dp corner radius on a 24dp square makes a full white circle, and the whole circle is
        // the click target for onBack.
        Row(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .background(white, RoundedCornerShape(24.dp))
                .clickable(onClick = onBack),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.padding(start = 7.5.dp, end = 9.5.dp)
            )
        }
        // Box stacks its children, so this full-width box overlays the back button and centers the
        // year across the whole bar regardless of the button's width.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = year,
                color = white,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = RyderCupTheme.typography.headlineSmall
            )
        }
    }
}

/**
 * The navy year header pinned on top of the list; its back arrow logs the tap before leaving.
 */
@Composable
fun HistoryDetailStickyHeader(
    history: RyderCupTournament,
    analytics: AnalyticsInterface,
    onBack: () -> Unit
) {
    // The back event carries the same screen_name property as the screen view logged on resume.
    HistoryDetailHeader(
        year = history.year.toString(),
        onBack = {
            analytics.trackEvent(
                "Tap Back Button",
                mutableMapOf("screen_name" to HistoryDetailScreen.title())
            )
            onBack()
        }
    )
}

/**
 * The final score with both flags, the winner's trophy, and the course with its location.
 */
@Composable
fun HistoryDetailSummary(history: RyderCupTournament) {
    // Centers the result and location block with 20dp side and 24dp vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        HistoryDetailsResultLocation(tournament = history)
    }
}

/**
 * Both rosters of the year, US first, each under its own expandable header.
 */
@Composable
fun HistoryDetailYearTable(history: RyderCupTournament) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top divider is 2dp thick, heavier than the default dividers between and after the
        // rosters.
        HorizontalDivider(thickness = 2.dp, color = alto)
        TeamRoster(team = history.usTeam, history = history)
        HorizontalDivider(color = alto)
        TeamRoster(team = history.euroTeam, history = history)
        HorizontalDivider(color = alto)
    }
}

/**
 * The year's story: one text block per info paragraph. Nothing is drawn without history info.
 */
@Composable
fun HistoryDetailRecords(history: RyderCupTournament) {
    // Null paragraphs are dropped, and a missing historyInfo or infoText becomes an empty list, so
    // the early return covers both cases.
    val paragraphs = history.historyInfo?.infoText?.filterNotNull().orEmpty()
    if (paragraphs.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // Each paragraph's segments are joined with no separator and null values are skipped;
        // segments "The ", null and "Cup" render as "The Cup".
        paragraphs.forEach { paragraph ->
            Text(
                text = paragraph.segments.mapNotNull { it.value }.joinToString(""),
                color = core_navy,
                style = RyderCupTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The year's photos and videos in the media carousel; a video plays inline, opens the full-screen player on a
 * tap and takes up the position the player returns.
 */
@Composable
fun HistoryDetailHighlights(history: RyderCupTournament) {
    // A missing historyInfo or carousel gives an empty list, and null slides are removed; with
    // none left, the item draws nothing.
    val slides = history.historyInfo?.contentCarousel.orEmpty().filterNotNull()
    if (slides.isEmpty()) return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(wildSand)
            .padding(vertical = 20.dp)
    ) {
        MediaCarousel(slides)
    }
}

/**
 * The call to action under the page; it hands the link and its web fallback to onCTAClick.
 */
@Composable
fun HistoryDetailFooter(
    history: RyderCupTournament,
    onCTAClick: (String, String) -> Unit
) {
    // Without a CTA the footer returns before drawing, so no button appears.
    val cta = history.historyInfo?.cta ?: return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // A missing webViewLink is passed to onCTAClick as an empty string, so the callback always
        // receives two non-null strings.
        PrimaryButton(
            onClick = { onCTAClick(cta.link, cta.webViewLink ?: "") },
            text = cta.text,
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE
        )
    }
}
