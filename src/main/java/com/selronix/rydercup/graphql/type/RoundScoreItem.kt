package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Represents an item under round score.
 *
 */
class RoundScoreItem {
  companion object {
    /**
     * Type descriptor; the name must equal the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("RoundScoreItem").build()
  }
}
