/*
 * Wires horizontal drag detection to two handlers built from the same float holder: the movement
 * handler gets only that holder, and the drag-end handler gets it along with the UI state, view
 * model and analytics.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.selronix.rydercup.analytics.AnalyticsInterface
import kotlin.jvm.internal.Ref

internal suspend fun PointerInputScope.teamRankingsDragGestures(
    dragAmountValue: Ref.FloatRef,
    uiState: State<TeamRankingsUiState>,
    viewModel: TeamRankingsViewModel,
    analytics: AnalyticsInterface
) {
    detectHorizontalDragGestures(
        onDragEnd = teamRankingsDragEnd(dragAmountValue, uiState, viewModel, analytics),
        onHorizontalDrag = teamRankingsHorizontalDrag(dragAmountValue)
    )
}
