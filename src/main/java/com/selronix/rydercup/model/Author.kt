/*
 * Serializable author name whose parts default to String.empty when omitted.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val firstName: String? = String.empty,
    val lastName: String? = String.empty,
)
