/*
 * Serializable RyderCupContentCarousel subclass that adds no fields or behaviour of its own.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
internal class UndefinedContentCarouselType : RyderCupContentCarousel()
