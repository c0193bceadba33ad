/*
 * Serializable sponsor details for a news article; every field is nullable.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsArticleSponsor(
    val name: String?,
    val logo: String?,
    val logoDark: String?,
    val image: String?,
    val websiteUrl: String?
)
