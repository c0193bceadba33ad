/*
 * Serializable pairing of an optional video with its optional up-next videos.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoPage(
    val video: Video? = null,
    val upNextVideo : List<Video?>? = null
)
