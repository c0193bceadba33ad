/*
 * Serializable content fragment holding a background photo and a title.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the typename default, SecondaryHero.
 */
@Serializable
@SerialName("SecondaryHero")
data class SecondaryHero(
    val backgroundPhoto: String,
    val title: String,
    override val typename: String = "SecondaryHero",
) : RyderCupContentFragment()
