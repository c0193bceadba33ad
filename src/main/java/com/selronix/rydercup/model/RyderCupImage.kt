/*
 * Carousel entry that holds an optional image URL and serializes as a RyderCupContentCarousel
 * subclass.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupImage(
    val url : String?
): RyderCupContentCarousel()
