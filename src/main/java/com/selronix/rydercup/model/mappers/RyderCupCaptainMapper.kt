/*
 * Turns a captain GraphQL fragment into a RyderCupCaptain model by copying its display name, first
 * name and last name unchanged.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupCaptainFragment
import com.selronix.rydercup.model.RyderCupCaptain

object RyderCupCaptainMapper : BaseMapper<RyderCupCaptain, RyderCupCaptainFragment>() {
    override fun toDto(entity: RyderCupCaptainFragment) =
        RyderCupCaptain(entity.displayName, entity.firstName, entity.lastName)
}
