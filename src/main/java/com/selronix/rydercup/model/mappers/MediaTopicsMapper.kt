/*
 * Maps a video fragment's topic to a MediaTopic, passing its value first and its display value
 * second.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.VideoFragment
import com.selronix.rydercup.model.MediaTopic

object MediaTopicsMapper : BaseMapper<MediaTopic, VideoFragment.Topic>() {

    override fun toDto(entity: VideoFragment.Topic) =
        MediaTopic(entity.value, entity.displayValue)
}
