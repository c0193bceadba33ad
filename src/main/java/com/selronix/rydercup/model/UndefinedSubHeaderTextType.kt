/*
 * Serializable SubHeaderText subclass whose only field, typename, defaults to "UndefinedType" when
 * omitted.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class UndefinedSubHeaderTextType(
    override val typename: String = "UndefinedType"
) : SubHeaderText()
