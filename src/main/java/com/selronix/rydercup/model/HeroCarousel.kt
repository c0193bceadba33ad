/*
 * A carousel content fragment that holds a list of slides and is serialized by kotlinx under the
 * name "HeroCarousel".
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * typename defaults to the serial name, so a carousel built in code carries the same name it is
 * serialized under.
 */
@Serializable
@SerialName("HeroCarousel")
data class HeroCarousel(
    val slides : List<RyderCupSlides>,
    override val typename : String = "HeroCarousel"
) : RyderCupContentFragment()
