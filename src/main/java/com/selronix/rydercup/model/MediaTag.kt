package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so even an empty object decodes.
 */
@Serializable
/**
 * Represents a media tag.
 */
data class MediaTag(
    /** Id of media tag */
    val id: Int? = null,
    /** Name of media tag */
    val name: String? = null,
)
