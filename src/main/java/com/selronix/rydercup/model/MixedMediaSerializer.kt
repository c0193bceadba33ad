/*
 * Picks a concrete MixedMedia serializer for each JSON element by reading its "__typename" field,
 * and MixedMediaItems applies it to every list entry.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object MixedMediaSerializer : JsonContentPolymorphicSerializer<MixedMedia>(
    MixedMedia::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out MixedMedia> {
        // The element's toString keeps the JSON quotes, so the match is against the quoted text; a
        // missing key gives "null" and falls to UndefinedMediaType, while an element that is not a
        // JSON object throws.
        return when(element.jsonObject["__typename"].toString()) {
            "\"Video\"" -> VideoMixedMedia.serializer()
            else -> UndefinedMediaType.serializer()
        }
    }
}
