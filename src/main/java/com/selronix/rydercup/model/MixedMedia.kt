/*
 * Abstract polymorphic media base serialized through MixedMediaSerializer; every concrete subclass
 * must supply typename.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable(with = MixedMediaSerializer::class)
@Polymorphic
abstract class MixedMedia {
    abstract val typename: String
}
