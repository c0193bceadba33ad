/*
 * Subheader content fragment whose text items each decode through SubHeaderTextSerializer instead
 * of the default serializer.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the default value of typename.
 */
@Serializable
@SerialName("KopSubheader")
data class KopSubheader(
    val subHeaderText: List<@Serializable(with = SubHeaderTextSerializer::class) SubHeaderText>,
    override val typename: String = "KopSubheader"
): RyderCupContentFragment()
