/*
 * Latest-news section fragment whose articles decode through RyderCupNewsArticleSerializer, with
 * an optional bottom call-to-action and optional title.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName equals the typename default value.
 */
@Serializable
@SerialName("RyderCupLatestNewsSection")
data class LatestNews(
    val content: List<@Serializable(with = RyderCupNewsArticleSerializer::class) RyderCupLatestNews>,
    val bottomCta: RyderCupCTA?,
    val sectionTitle: String?,
    override val typename: String = "RyderCupLatestNewsSection",
) : RyderCupContentFragment()
