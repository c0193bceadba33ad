/*
 * Maps a stat details fragment into StatDetails, copying the year, season label, id, type, title,
 * description and headers unchanged.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.StatDetailsFragment
import com.selronix.rydercup.model.StatDetails

object StatDetailsMapper : BaseMapper<StatDetails, StatDetailsFragment>() {
    /**
     * The fragment's rows become the model's players: each row is converted by PlayerRowsMapper,
     * and the field is renamed from rows to players.
     */
    override fun toDto(entity: StatDetailsFragment) = StatDetails(
        year = entity.year,
        displaySeason = entity.displaySeason,
        statId = entity.statId,
        statType = entity.statType,
        statTitle = entity.statTitle,
        statDescription = entity.statDescription,
        statHeaders = entity.statHeaders,
        players = PlayerRowsMapper.toDtoList(entity.rows)
    )
}
