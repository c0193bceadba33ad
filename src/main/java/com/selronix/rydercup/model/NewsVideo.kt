/*
 * Holds one video news item, read by kotlinx.serialization as a RyderCupLatestNews entry, with
 * nullable fields.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Video is the name kotlinx.serialization matches when decoding this subtype polymorphically, and
 * typename defaults to the same value.
 */
@Serializable
@SerialName("Video")
data class NewsVideo(
    val id: String?,
    val guid: String?,
    val title: String?,
    val poster: String?,
    @SerialName("pubdate")
    val publishDate: Long?,
    val duration: Int?,
    val isLive: Boolean? = null,
    var sponsor: NewsArticleSponsor? = null,
    val year: String?,
    val team: String?,
    val author: Author?,
    val topics: List<MediaTopic?>? = null,
    override val typename: String = "Video"
) : RyderCupLatestNews()
