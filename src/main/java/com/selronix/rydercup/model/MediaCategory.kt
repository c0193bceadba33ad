package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either is absent.
 */
@Serializable
/**
 * Represents a media category.
 */
data class MediaCategory(
    /** ID of media category */
    val id: Int,
    /** Name of media category */
    val name: String
)
