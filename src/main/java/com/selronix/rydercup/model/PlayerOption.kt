/*
 * Serializable player choice pairing an id with two text forms.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerOption(
    val displayName: String,
    val id: String,
    val name: String
)
