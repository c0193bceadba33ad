package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * The subtype comes from the JSON keys in RyderCupContentCarouselSerializer, not a discriminator.
 */
@Polymorphic
@Serializable(with = RyderCupContentCarouselSerializer::class)
/**
 * Content carousel can have numerous formats; images and videos are recognised,
 * anything else falls back to an undefined type.
 */
abstract class RyderCupContentCarousel
