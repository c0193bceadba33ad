/*
 * Pairs a display label with a GraphQL RyderCupContentType value, serialized together.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.RyderCupContentType
import kotlinx.serialization.Serializable

@Serializable
data class ContentType(
    val displayValue: String,
    val queryValue: RyderCupContentType,
)
