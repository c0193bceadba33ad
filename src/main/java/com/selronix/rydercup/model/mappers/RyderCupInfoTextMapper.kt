/*
 * Converts one info text entry of a history fragment into a news article paragraph whose segments
 * are produced by RyderCupSegmentsMapper.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupHistoryInfoFragment
import com.selronix.rydercup.graphql.fragment.RyderCupInfoTextFragment
import com.selronix.rydercup.model.RyderCupListNewsArticleParagraph

object RyderCupInfoTextMapper :
    BaseMapper<RyderCupListNewsArticleParagraph, RyderCupHistoryInfoFragment.InfoText>() {
    /**
     * The entry is cast to RyderCupInfoTextFragment before its segments are read, so an entry of
     * any other runtime type throws ClassCastException.
     */
    override fun toDto(entity: RyderCupHistoryInfoFragment.InfoText): RyderCupListNewsArticleParagraph =
        (entity as RyderCupInfoTextFragment).run {
            RyderCupListNewsArticleParagraph(
                segments = RyderCupSegmentsMapper.toDtoList(segments)
            )
        }
}
