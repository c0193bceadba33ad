/*
 * Holds the Apollo object type descriptor for the GraphQL type AvailableMarket.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AvailableMarket {
  companion object {
    val type: ObjectType = ObjectType.Builder("AvailableMarket").build()
  }
}
