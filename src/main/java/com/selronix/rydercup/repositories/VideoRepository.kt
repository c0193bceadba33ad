/*
 * Looks up one video's page metadata by id through MWIClient and converts it with VideoPageMapper.
 */
package com.selronix.rydercup.repositories

import com.selronix.rydercup.graphql.GetVideoByIdQuery
import com.selronix.rydercup.model.VideoPage
import com.selronix.rydercup.model.mappers.VideoPageMapper
import com.valrador.rydercup.mwintegration.client.MWIClient
import com.valrador.rydercup.mwintegration.client.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VideoRepository @Inject constructor(private val mwiClient: MWIClient) {

    /**
     * The id is sent as brightcoveId; if the response has no video, the Resource carries null.
     */
    fun fetchVideoMetadata(videoId: String): Flow<Resource<VideoPage?>> {
        return mwiClient.getDataForQuery(
            query = GetVideoByIdQuery(brightcoveId = videoId),
            mapper = { with(VideoPageMapper) { it.ryderCupVideoById?.toDto() } }
        )
    }
}
