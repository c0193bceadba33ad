/*
 * Serializable Segments subclass with one field, typename, which defaults to "UndefinedType" when
 * not supplied.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class UndefinedSegmentsType(
    override val typename: String = "UndefinedType"
) : Segments()
