/*
 * Holds a serializable topic whose value and display text both default to String.empty.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.Serializable

@Serializable
data class MediaTopic(
    val value: String? = String.empty,
    val displayValue: String? = String.empty,
)
