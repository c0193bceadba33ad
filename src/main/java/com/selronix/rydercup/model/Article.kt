/*
 * Serializable record with a nullable id and url, neither given a default.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class Article(
    val id: String?,
    val url: String?,
)
