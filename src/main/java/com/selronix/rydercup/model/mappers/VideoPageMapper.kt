/*
 * Builds a video page from its fragment. The main video and the up-next list both go through
 * VideoMapper, using its nullable single and list helpers.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RCVideoPageFragment
import com.selronix.rydercup.model.VideoPage

object VideoPageMapper : BaseMapper<VideoPage, RCVideoPageFragment>() {
    override fun toDto(entity: RCVideoPageFragment) = VideoPage(
        video = VideoMapper.toNullableDto(entity.video),
        upNextVideo = VideoMapper.toNullableDtoList(entity.upNextVideos),
    )
}
