package com.selronix.rydercup.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Unknown "__typename" values map to UndefinedRyderCupLatestNewsType, so decoding does not fail on
 * unrecognized news kinds.
 */
object RyderCupNewsArticleSerializer : JsonContentPolymorphicSerializer<RyderCupLatestNews>(
    RyderCupLatestNews::class
) {
    // The raw JSON value of "__typename" keeps its quotes, so the cases compare against quoted names
    override fun selectDeserializer(element: JsonElement): KSerializer<out RyderCupLatestNews> {
        // A missing "__typename" becomes null here, whose text "null" falls to the else branch.
        return when (element.jsonObject["__typename"].toString()) {
            "\"NewsArticle\"" -> NewsArticle.serializer()
            "\"RCPhotoGallery\"" -> RCPhotoGallery.serializer()
            "\"Video\"" -> NewsVideo.serializer()
            else -> UndefinedRyderCupLatestNewsType.serializer()
        }
    }
}
