/*
 * Base type for content segments, decoded from JSON by SegmentsSerializer according to their
 * typename.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable(with = SegmentsSerializer::class)
abstract class Segments {

    /**
     * Each subclass supplies its type tag.
     */
    abstract val typename: String
}
