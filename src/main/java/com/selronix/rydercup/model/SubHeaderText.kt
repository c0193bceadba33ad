/*
 * Base type for subheader entries; each subclass reports the JSON typename it was decoded from.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable(with = SubHeaderTextSerializer::class)
@Polymorphic
abstract class SubHeaderText {
    abstract val typename : String?
}
