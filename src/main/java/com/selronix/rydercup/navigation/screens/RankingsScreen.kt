/*
 * Describes the rankings destination, whose route carries team and isFromHome as optional query
 * arguments. routeWithTeam fills them for in-app navigation, while the rankings deep link supplies
 * only teamPath.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object RankingsScreen : Screen {
    const val RANKINGS_ROUTE = "RANKINGS?team={team}&isFromHome={isFromHome}"

    override fun route(): String = RANKINGS_ROUTE

    /**
     * Substitutes both placeholders by plain text replacement. For example, Team.US with the
     * default flag puts Team.US.title in place of {team} and false in place of {isFromHome}.
     */
    fun routeWithTeam(
        team: Team,
        isFromHome: Boolean = false,
    ) = RANKINGS_ROUTE.replace("{team}", team.title).replace("{isFromHome}", isFromHome.toString())

    override fun getArguments(): List<NamedNavArgument> =
        mutableListOf(
            navArgument("team") {
                type = NavType.StringType
                defaultValue = Team.US.title
                nullable = true
            },
            navArgument("isFromHome") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("teamPath") {
                type = NavType.StringType
                nullable = true
            },
        )

    override fun title(): String = RANKINGS_ROUTE.parseNavScreenTitle()

    override fun getDeeplinks(): List<NavDeepLink> =
        listOf(
            navDeepLink {
                uriPattern = "rydercup://rankings/{teamPath}"
            },
        )
}
