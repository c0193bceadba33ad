/*
 * Builds the rankings screen from navigation bundle arguments: it picks the team, routes the
 * search action, handles back, and sets the from-home and deep-link flags.
 */
package com.selronix.rydercup.screens.rankings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.RankingsSearchScreen

class RankingsUI: ScreenUI {
    @Composable
    override fun UI(
        navController: NavController, bundle: Bundle?, destination: NavDestination
    ) {
        // With a null bundle, every lookup falls back: an empty team name goes to Team.getTeam and
        // isFromHome is false. hasTeamPath is true exactly when teamPath exists, so it matches the
        // branch that picked the team.
        val teamPath = bundle?.getString("teamPath")
        // A team path takes precedence over the plain team name
        RankingsScreen(
            if (teamPath == null) Team.getTeam(bundle?.getString("team") ?: "") else Team.fromTeamPath(teamPath),
            onSearchClick = { navController.navigate(RankingsSearchScreen.route()) },
            onBackClick = { navController.popBackStack() },
            isFromHome = bundle?.getBoolean("isFromHome") ?: false,
            hasTeamPath = teamPath != null
        )
    }
}
