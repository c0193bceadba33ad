/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type Market.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Market {
  companion object {
    val type: ObjectType = ObjectType.Builder("Market").build()
  }
}
