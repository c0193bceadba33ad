/*
 * Serializable link and text pair; webViewLink may be null.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupCTA(
    val link: String,
    val text: String,
    val webViewLink: String?
)
