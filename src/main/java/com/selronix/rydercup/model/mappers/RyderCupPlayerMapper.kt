/*
 * Copies a player fragment's id, first name, last name, country code and country name into a
 * RyderCupPlayer, field by field with no conversion.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupPlayerFragment
import com.selronix.rydercup.model.RyderCupPlayer

object RyderCupPlayerMapper : BaseMapper<RyderCupPlayer, RyderCupPlayerFragment>() {
    override fun toDto(entity: RyderCupPlayerFragment) = RyderCupPlayer(
        playerId = entity.playerId,
        firstName = entity.firstName,
        lastName = entity.lastName,
        countryCode = entity.countryCode,
        countryName = entity.countryName
    )
}
