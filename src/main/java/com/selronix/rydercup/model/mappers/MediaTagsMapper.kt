/*
 * Maps a video fragment's tag to a MediaTag by copying its id and name.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.VideoFragment
import com.selronix.rydercup.model.MediaTag

object MediaTagsMapper : BaseMapper<MediaTag, VideoFragment.Tag>() {

    override fun toDto(entity: VideoFragment.Tag): MediaTag {
        return MediaTag(entity.id, entity.name)
    }

}
