package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.navigation.screens.RankingsScreen
import kotlin.jvm.internal.Ref

/** Adds each horizontal step to the shared amount. */
internal fun teamRankingsHorizontalDrag(
    dragAmountValue: Ref.FloatRef
): (PointerInputChange, Float) -> Unit = { change, dragAmount ->
    change.consume()
    dragAmountValue.element += dragAmount
}

/**
 * A drag to the left opens the next tab, a drag to the right the previous one; at either end
 * nothing changes. The amount is reset for the next drag.
 */
internal fun teamRankingsDragEnd(
    dragAmountValue: Ref.FloatRef,
    uiState: State<TeamRankingsUiState>,
    viewModel: TeamRankingsViewModel,
    analytics: AnalyticsInterface
): () -> Unit = {
    val state = uiState.value
    val team = when {
        dragAmountValue.element < 0 -> state.getNextTeamTab(state.selectedTeam)
        dragAmountValue.element > 0 -> state.getPrevTeamTab(state.selectedTeam)
        else -> null
    }
    dragAmountValue.element = 0f
    team?.let {
        viewModel.setSelectedTeam(it, true)
        analytics.trackEvent("Filter Team Rankings", mutableMapOf(
            "screen_name" to RankingsScreen.title(),
            "team_filter" to it.title
        ))
    }
}
