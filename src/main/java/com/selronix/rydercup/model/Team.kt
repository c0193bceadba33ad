/*
 * Enum of the two teams with their display text, colour, drawable ids and path, plus lookups that
 * map strings back to a team and fall back to US.
 */
package com.selronix.rydercup.model

import androidx.compose.ui.graphics.Color
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.Europe_Blue as europe_Blue
import com.selronix.rydercup.ui.theme.USA_red

enum class Team(val title : String, val longTitle : String,  val header : String,val color : Color,val flagId : Int, val qualifierId : Int, val captainId : Int, val teamPath: String) {
    EU("Team EU", "European Team", "Europe", europe_Blue,R.drawable.eu_flag, R.drawable.ic_qualifier_eu,R.drawable.ic_captain_eu,  "eu"),
    US("Team US", "United States Team", "USA", USA_red,R.drawable.us_flag,  R.drawable.ic_qualifier_us,R.drawable.ic_captain_us, "us");

    companion object{
        /**
         * The match is exact and case-sensitive: "Team EU" gives EU, but "team eu" or "Europe"
         * gives US.
         */
        fun getTeam(title: String): Team {
            return  when {
                title == US.title -> {
                    US
                }
                title == EU.title -> {
                    EU
                }
                else -> US
            }
        }

        /**
         * The path is lowercased first, so "EU" or "Eu" gives EU; any unmatched path, including an
         * empty one, gives US.
         */
        fun fromTeamPath(path: String) =
            when {
                path.lowercase() == US.teamPath-> {
                    US
                }
                path.lowercase() == EU.teamPath -> {
                    EU
                }
                else -> US
            }

    }
}
