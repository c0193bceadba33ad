/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MarketPill.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MarketPill {
  companion object {
    val type: ObjectType = ObjectType.Builder("MarketPill").build()
  }
}
