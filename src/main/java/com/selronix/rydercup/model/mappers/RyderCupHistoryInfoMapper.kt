/*
 * Builds the history section of a tournament from its fragment. The carousel items, info
 * paragraphs and call to action each go through their own mapper, while usCaptain and
 * europeCaptain are passed through as they are, not through RyderCupCaptainMapper.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupHistoryInfoFragment
import com.selronix.rydercup.model.RyderCupHistoryInfo

object RyderCupHistoryInfoMapper : BaseMapper<RyderCupHistoryInfo, RyderCupHistoryInfoFragment>() {
    override fun toDto(entity: RyderCupHistoryInfoFragment) = RyderCupHistoryInfo(
        contentCarousel = RyderCupContentCarouselMapper.toDtoListWithNulls(entity.contentCarousel),
        infoText = RyderCupInfoTextMapper.toNullableDtoListWithNulls(entity.infoText),
        usCaptain = entity.usCaptain,
        europeCaptain = entity.europeCaptain,
        cta = RyderCupCTAMapper.toNullableDto(entity.cta)
    )
}
