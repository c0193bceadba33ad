/*
 * Chooses the concrete SubHeaderText deserializer from each JSON object's "__typename"; only
 * "NewsArticleParagraph" has its own class.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object SubHeaderTextSerializer : JsonContentPolymorphicSerializer<SubHeaderText>(SubHeaderText::class){
    // toString() of a JSON string primitive keeps its surrounding quotes
    override fun selectDeserializer(element: JsonElement) = when(element.jsonObject["__typename"].toString()){
        "\"NewsArticleParagraph\"" -> HistoryNewsArticleParagraph.serializer()
        else -> UndefinedSubHeaderTextType.serializer()
    }

}
