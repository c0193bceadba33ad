/*
 * Serializable holder for a captain's display, first and last names, all nullable.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupCaptain(
    val displayName: String?,
    val firstName: String?,
    val lastName: String?
)
