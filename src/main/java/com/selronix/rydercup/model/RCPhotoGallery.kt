/*
 * Holds a photo gallery news item that kotlinx.serialization decodes as one kind of
 * RyderCupLatestNews.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the typename default. The JSON key pubdate fills publishDate, and
 * sponsor, topics and typename fall back to defaults when omitted.
 */
@SerialName("RCPhotoGallery")
@Serializable
data class RCPhotoGallery(
    val id: String?,
    val sectionTitle: String?,
    val subhead: String?,
    val images: List<RyderCupImage>?,
    val url: String?,
    @SerialName("pubdate")
    val publishDate: Long?,
    var sponsor: NewsArticleSponsor? = null,
    val year: String?,
    val team: String?,
    val author: Author?,
    val topics: List<MediaTopic?>? = null,
    override val typename: String = "RCPhotoGallery"
): RyderCupLatestNews()
