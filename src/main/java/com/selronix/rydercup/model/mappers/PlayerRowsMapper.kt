/*
 * Turns stat-details rows into team-rankings rows. A row that is a player fragment becomes a
 * PlayerRow with its stats mapped, and any other row becomes the invalid marker.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.StatDetailsFragment
import com.selronix.rydercup.graphql.fragment.StatDetailsPlayerFragment
import com.selronix.rydercup.model.TeamRankingsRow

object PlayerRowsMapper : BaseMapper<TeamRankingsRow, StatDetailsFragment.Row>() {
    override fun toDto(entity: StatDetailsFragment.Row): TeamRankingsRow {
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
        } else {
            // Unrecognised rows are replaced, not dropped, so toDtoList returns one row per input
            // row in the same order.
            TeamRankingsRow.InvalidPlayerRow
        }
    }
}
