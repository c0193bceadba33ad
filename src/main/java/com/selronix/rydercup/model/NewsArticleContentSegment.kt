/*
 * Serializable Segments subtype holding one text value of a news article.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The polymorphic type tag matches the typename default.
 */
@Serializable
@SerialName("NewsArticleContentSegment")
data class NewsArticleContentSegment(
    val value: String,
    override val typename: String = "NewsArticleContentSegment"
) : Segments()
