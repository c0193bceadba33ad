/*
 * Renders one player row of the team rankings list. rankingRow builds a list that TeamRankingsItem
 * can index into. TeamRankingsItem then works out the cut line and qualified logo for the selected
 * team. It shows any ad and information divider registered for the same index. Last, it lays the
 * row out in a box that listens for horizontal drags.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.ui.components.ads.GoogleAdView
import com.selronix.rydercup.ui.theme.core_navy
import kotlin.jvm.internal.Ref

/**
 * A player row of the rankings list; index counts player rows only. TeamRankingsItem reads the
 * row at index, so it gets a list that holds this row there.
 */
@Composable
internal fun LazyItemScope.rankingRow(
    informationRowIndices: Map<Int, TeamRankingsRow>,
    uiState: TeamRankingsUiState,
    viewModel: TeamRankingsViewModel,
    analytics: AnalyticsInterface,
    index: Int,
    row: TeamRankingsRow.PlayerRow
) {
    // List(index + 1) { row } puts the same row in every slot; index 2, for example, gives three
    // copies, so items[2] is row. rememberUpdatedState lets the long-lived gesture block read the
    // latest uiState.
    TeamRankingsItem(index, List(index + 1) { row }, informationRowIndices, rememberUpdatedState(uiState), viewModel, analytics)
}

@Composable
private fun LazyItemScope.TeamRankingsItem(
    index: Int,
    items: List<TeamRankingsRow>,
    informationRowIndices: Map<Int, TeamRankingsRow?>,
    uiState: State<TeamRankingsUiState>,
    viewModel: TeamRankingsViewModel,
    analytics: AnalyticsInterface
) {

    // The cast succeeds because rankingRow fills the list only with PlayerRow; any other row type
    // would throw ClassCastException.
    val rows = items[index] as TeamRankingsRow.PlayerRow
    // One holder is shared by the movement and end handlers of the drag gesture below.
    val dragAmount = Ref.FloatRef()

    // Without else, this when expression compiles only because it covers every Team value; the
    // result is null while rankings is null.
    val cutLineIndex = when (uiState.value.selectedTeam) {
        Team.US -> uiState.value.rankings?.usQualifiedIndex
        Team.EU -> uiState.value.rankings?.europeQualifiedIndex
    }
    val toolTips = when (uiState.value.selectedTeam) {
        Team.US -> uiState.value.rankings?.usToolTips
        Team.EU -> uiState.value.rankings?.euroToolTips
    }
    // Null tooltips are dropped, and the first one with the QUALIFIED_LOGO id supplies the logo;
    // the logo stays null when there are no tooltips or no match.
    val qualifiedLogo = toolTips
        ?.filterNotNull()
        ?.firstOrNull { it.id == RYDER_CUP_RANKING_TOOLTIP.QUALIFIED_LOGO }
        ?.logo

    // An ad is drawn above the row only when pageAds gives non-null ad params for this index.
    uiState.value.pageAds?.get(index)?.let { GoogleAdView(adParams = it) }

    // Any non-null entry at this index draws a thick navy divider above the row; the entry's value
    // itself is not read.
    informationRowIndices[index]?.let {
        HorizontalDivider(
            thickness = 4.dp,
            color = core_navy
        )
    }

    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                teamRankingsDragGestures(dragAmount, uiState, viewModel, analytics)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The third argument is true on odd indices; index 1, for example, gives 2 % 2 == 0, so
        // the flag alternates row by row.
        PointsRaceRow(
            rows,
            uiState.value.selectedTeam,
            (index + 1) % 2 == 0,
            true,
            true,
            cutLineIndex,
            qualifiedLogo
        )
    }
}
