/*
 * Holds both teams' ranking tables with banners, tooltips, qualification indexes and update times,
 * serialized with kotlinx. Callers pick a team to get its table cut after N player rows or its
 * formatted update time.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.TimeFormatUtils
import kotlinx.serialization.Serializable

@Serializable
data class TeamRankings(
    val usBanner: String?,
    val euroBanner: String?,
    val usLastUpdated: String?,
    val euLastUpdated: String?,
    val usRankings: List<TeamRankingsRow>,
    val euroRankings: List<TeamRankingsRow>,
    val usToolTips: List<ToolTipComponent?>?,
    val euroToolTips: List<ToolTipComponent?>?,
    val defaultUS: Boolean = false,
    val usQualifiedIndex:Int?,
    val europeQualifiedIndex:Int?
) {
    // Keeps rows up to the first `count` player rows; other row types in between are kept too.
    fun getFirstNPlayerRowsWithOthers(
        team: Team,
        count: Int
    ): List<TeamRankingsRow> {
        val rankings = if (team == Team.US) usRankings else euroRankings
        var playerCount = 0
        // The post-increment compares before counting, so with count 2 the rows P,H,P,H,P give
        // P,H,P,H; takeWhile stops at the third player row and drops everything after it.
        return rankings.takeWhile { row ->
            if (row is TeamRankingsRow.PlayerRow) playerCount++ < count else true
        }
    }

    fun getTimeUpdateUpdated(currentTeam: Team): String {
        // Any team other than EU gets the US time, and a null time is formatted as an empty
        // string.
        return if (currentTeam == Team.EU) {
            TimeFormatUtils.toLastUpdatedFormat(euLastUpdated.orEmpty())
        } else {
            TimeFormatUtils.toLastUpdatedFormat(usLastUpdated.orEmpty())
        }
    }
}
