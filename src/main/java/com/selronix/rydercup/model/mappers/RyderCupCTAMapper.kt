/*
 * Maps a GraphQL call-to-action fragment to RyderCupCTA, copying link and text; the third
 * constructor argument is always null.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupCTAFragment
import com.selronix.rydercup.model.RyderCupCTA

object RyderCupCTAMapper : BaseMapper<RyderCupCTA, RyderCupCTAFragment>() {
    override fun toDto(entity: RyderCupCTAFragment): RyderCupCTA {
        return RyderCupCTA(
            link = entity.link,
            text = entity.text,
            null
        )
    }
}
