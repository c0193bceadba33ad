/*
 * Serializable MixedMedia subtype holding only a typename, "UndefinedType" unless given.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UndefinedMediaType(override val typename: String = "UndefinedType") : MixedMedia()
