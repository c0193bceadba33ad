/*
 * Renders the team rankings section on a wildSand background. It picks the points-race or the
 * confirmed-team layout from the tournament rankings state, then passes the shared rankings data,
 * view model and click callbacks down to that layout. The state defaults to POINT_RACE. A null
 * state or any other value draws an empty column.
 */
package com.selronix.rydercup.ui.components.cards.rankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsHome
import com.selronix.rydercup.model.ToolTipComponent
import com.selronix.rydercup.model.TournamentRankingsState
import com.selronix.rydercup.model.TournamentRankingsState.CONFIRMED
import com.selronix.rydercup.model.TournamentRankingsState.POINT_RACE
import com.selronix.rydercup.ui.theme.wildSand

@Composable
fun TeamRankingsCard(
    teamRankingsHome: TeamRankingsHome,
    viewModel: TeamRankingsCardViewModel,
    state: TournamentRankingsState? = POINT_RACE,
    onTeamClick: (Team) -> Unit = {},
    onToolTipClick: (ToolTipComponent) -> Unit = {},
) {

    Column(
        modifier = Modifier
            .background(color = wildSand),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (state) {
            POINT_RACE ->
                TeamRankingsPointsRaceCard(teamRankingsHome, viewModel, onTeamClick, onToolTipClick)
            // The confirmed layout receives no tooltip callback, so onToolTipClick has no effect
            // in this state.
            CONFIRMED ->
                TeamRankingsConfirmedCard(teamRankingsHome, viewModel, onTeamClick)
            else -> {}
        }
    }
}
