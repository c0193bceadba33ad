/*
 * Maps each US rankings entry to a team-rankings row by its concrete fragment type, the same way
 * the European mapper does. The entry becomes a player row, an information row, or the invalid
 * marker.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupInformationRowFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTeamRankingsFragment
import com.selronix.rydercup.graphql.fragment.StatDetailsPlayerFragment
import com.selronix.rydercup.model.TeamRankingsRow

object RankingsUSPlayerRowsMapper :
    BaseMapper<TeamRankingsRow, RyderCupTeamRankingsFragment.UsRanking>() {
    override fun toDto(entity: RyderCupTeamRankingsFragment.UsRanking): TeamRankingsRow {
        // The player check runs first, so an entry that is both fragment types maps to a
        // PlayerRow.
        return if (entity is StatDetailsPlayerFragment) {
            TeamRankingsRow.PlayerRow(
                entity.playerId,
                entity.playerName,
                entity.country,
                entity.countryFlag,
                entity.rank,
                entity.rankDiff,
                entity.rankChangeTendency,
                PlayerStatsFieldMapper.toDtoList(entity.stats)
            )
        } else if (entity is RyderCupInformationRowFragment) {
            TeamRankingsRow.InformationRow(entity.displayText, entity.leaderboardSortOrder)
        } else {
            // Replacing rather than dropping keeps toDtoList's output the same length and order as
            // its input.
            TeamRankingsRow.InvalidPlayerRow
        }
    }
}
