/*
 * Forwards the rankings arguments to TeamRankingsMain, renaming the callbacks and passing the
 * team-path flag as isFromDeepLink.
 */
package com.selronix.rydercup.screens.rankings

import androidx.compose.runtime.Composable
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsMain

@Composable
fun RankingsScreen(
    team: Team? = Team.US,
    onSearchClick: () -> Unit,
    onBackClick: () -> Unit,
    isFromHome: Boolean = false,
    hasTeamPath: Boolean = false
) {
    // Passing null explicitly still gives Team.US here, because the parameter default only applies
    // when the argument is left out.
    TeamRankingsMain(
        onHeaderAction = onSearchClick,
        defaultTeam = team ?: Team.US,
        onSecondaryAction = onBackClick,
        isFromHome = isFromHome,
        isFromDeepLink = hasTeamPath
    )
}
