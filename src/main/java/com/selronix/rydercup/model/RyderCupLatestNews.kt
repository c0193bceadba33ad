/*
 * Abstract polymorphic base for news items, serialized through RyderCupNewsArticleSerializer.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable(RyderCupNewsArticleSerializer::class)
abstract class RyderCupLatestNews {
    /**
     * Every concrete subclass must supply this type name.
     */
    abstract val typename : String
}
