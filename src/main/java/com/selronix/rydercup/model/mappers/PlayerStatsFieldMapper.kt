/*
 * Maps one category player-stat fragment to PlayerStats; PlayerRowsMapper and both rankings
 * mappers use it for each player row's stats.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.CategoryPlayerStatFragment
import com.selronix.rydercup.model.PlayerStats

object PlayerStatsFieldMapper : BaseMapper<PlayerStats, CategoryPlayerStatFragment>() {

    override fun toDto(entity: CategoryPlayerStatFragment): PlayerStats {
        return PlayerStats(entity.statName, entity.statValue, entity.color)
    }

}
