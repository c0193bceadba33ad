/*
 * Wraps the value of a segments fragment in a RyderCupSegments model, the unit that
 * RyderCupInfoTextMapper builds paragraphs from.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupSegmentsFragment
import com.selronix.rydercup.model.RyderCupSegments

object RyderCupSegmentsMapper : BaseMapper<RyderCupSegments, RyderCupSegmentsFragment>() {
    override fun toDto(entity: RyderCupSegmentsFragment) = RyderCupSegments(
        value = entity.value
    )
}
