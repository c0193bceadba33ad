/*
 * Maps a video fragment into the app's Video model. A missing publish date, team name or
 * description becomes an empty string, and categories, tags and topics go through their media
 * mappers.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.VideoFragment
import com.selronix.rydercup.model.Video

object VideoMapper : BaseMapper<Video, VideoFragment>() {

    override fun toDto(entity: VideoFragment) = Video(
        id = entity.id,
        guid = entity.guid,
        title = entity.title,
        categories = MediaCategoriesMapper.toNullableDtoList(entity.categories),
        publishTimeStamp = entity.pubDateLong(),
        publishDate = entity.publishDate ?: "",
        thumbnail = entity.thumbnail,
        durationInSec = entity.duration,
        poster = entity.poster,
        year = entity.year,
        team = entity.team?.name ?: "",
        description = entity.description ?: "",
        tags = MediaTagsMapper.toNullableDtoList(entity.tags),
        topics = MediaTopicsMapper.toNullableDtoList(entity.topics)
    )

    /**
     * pubdate is turned into text and parsed as a Long, so 1700000000000 gives that Long. Text
     * that is not a whole number throws NumberFormatException and stops the whole video from
     * mapping.
     */
    private fun VideoFragment.pubDateLong(): Long =
        pubdate.toString().toLong()
}
