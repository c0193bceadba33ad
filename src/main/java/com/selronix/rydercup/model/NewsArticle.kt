/*
 * Holds one news article as a serializable subtype of RyderCupLatestNews, with nearly every field
 * nullable.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this class in polymorphic RyderCupLatestNews data, and typename
 * defaults to the same string.
 */
@Serializable
@SerialName("NewsArticle")
data class NewsArticle(
    val id: String?,
    val url: String?,
    val headline: String?,
    val articleImage: String?,
    val articleLabel: String?,
    val publishDate: Long?,
    val updateDate: Long?,
    val isLive: Boolean? = false,
    val isBreakingNews: Boolean? = false,
    var sponsor: NewsArticleSponsor? = null,
    val year: String?,
    val team: String?,
    val author: Author?,
    val topics: List<MediaTopic?>? = null,
    override val typename: String = "NewsArticle",
): RyderCupLatestNews()
