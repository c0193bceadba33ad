/*
 * Chooses the concrete Segments serializer from the JSON object's __typename field before
 * decoding.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object SegmentsSerializer: JsonContentPolymorphicSerializer<Segments>(Segments::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out Segments> {
        // toString keeps the JSON quotes, so the match includes them; a missing key gives "null",
        // and it and any other tag fall back to UndefinedSegmentsType.
        return when(element.jsonObject["__typename"].toString()) {
            "\"NewsArticleContentSegment\"" -> NewsArticleContentSegment.serializer()
            else -> UndefinedSegmentsType.serializer()
        }
    }
}
