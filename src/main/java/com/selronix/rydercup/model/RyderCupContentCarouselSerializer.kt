/*
 * Chooses the concrete carousel type for each JSON element from the keys its object holds, before
 * any field is decoded.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object RyderCupContentCarouselSerializer :
    JsonContentPolymorphicSerializer<RyderCupContentCarousel>(RyderCupContentCarousel::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out RyderCupContentCarousel> {
        return when {
            // Checked first, so an object holding both url and id decodes as an image.
            element.jsonObject.containsKey("url") -> {
                RyderCupImage.serializer()
            }

            element.jsonObject.containsKey("id") -> {
                RyderCupVideo.serializer()
            }

            else -> {
                // Reached when neither key is present, including an empty object.
                UndefinedContentCarouselType.serializer()
            }
        }
    }

}
