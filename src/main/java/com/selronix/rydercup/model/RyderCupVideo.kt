/*
 * Serializable video record with nullable identifier, text and image fields, used as a carousel
 * entry.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupVideo(
    val id: String?,
    val guid: String?,
    val title: String?,
    val description: String?,
    val poster: String?,
    val thumbnail: String?,
) : RyderCupContentCarousel()
