/*
 * Serializable holder for one nullable string value, decoded by kotlinx.serialization.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupSegments(
    val value: String?
)
