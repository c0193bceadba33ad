/*
 * Serializable pair of a display label and its underlying value string.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class TopicOption(
    val displayValue: String,
    val value: String,
)
