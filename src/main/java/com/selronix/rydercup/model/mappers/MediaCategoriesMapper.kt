/*
 * Maps a video fragment's category to a MediaCategory by copying its id and name.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.VideoFragment
import com.selronix.rydercup.model.MediaCategory

object MediaCategoriesMapper : BaseMapper<MediaCategory, VideoFragment.Category>() {

    override fun toDto(entity: VideoFragment.Category): MediaCategory =
        MediaCategory(entity.id, entity.name)
}
