/*
 * Serializable content fragment carrying optional height and width in pixels or units not fixed
 * here.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RolexClock")
data class RolexClock(
    val height: Int?,
    val width: Int?,
    override val typename: String = "RolexClock"
) : RyderCupContentFragment()
