/*
 * Describes a serializable course content fragment whose display fields may all be null.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the typename default, both CourseInfo.
 */
@SerialName("CourseInfo")
@Serializable
data class CourseInfo(
    val subhead: String?,
    val cta1: RyderCupCTA?,
    val cta2: RyderCupCTA?,
    val coursePhotos: List<String>?,
    val title: String?,
    override val typename: String = "CourseInfo"
) : RyderCupContentFragment()
