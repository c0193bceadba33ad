/*
 * Models the rows of a team rankings table as a closed, serializable set of cases: a player row
 * with rank, movement and stats, an optional information row, and a single invalid-row marker, so
 * callers can branch over all three exhaustively.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.StatRankMovement
import kotlinx.serialization.Serializable

@Serializable
sealed class TeamRankingsRow {
    @Serializable
    data class PlayerRow(
        val playerId: String,
        val playerName: String,
        val country: String,
        val countryFlag: String,
        val rank: Int,
        val rankDiff: String,
        val rankChangeTendency: StatRankMovement?,
        val stats: List<PlayerStats>
    ) : TeamRankingsRow() {
        /**
         * Looked up from the country name on each access with no backing field, so it is never
         * serialized and follows any later country change in a copy.
         */
        val team: Team
            get() = Team.getTeam(country)

        companion object {
            // Sample row with fixed values
            val playerRow = PlayerRow(
                playerId = "123",
                playerName = "Xander Schauffele",
                country = "United States",
                countryFlag = "USA",
                rank = 21,
                rankDiff = "1",
                rankChangeTendency = StatRankMovement.UP,
                stats = listOf(PlayerStats("Points", "808", null))
            )
        }
    }

    @Serializable
    data class InformationRow(
        val displayText: String?,
        val leaderboardSortOrder: Int?
    ) : TeamRankingsRow()

    /**
     * Being a data object, every invalid row is one shared instance and they all compare equal.
     */
    @Serializable
    data object InvalidPlayerRow : TeamRankingsRow()
}
