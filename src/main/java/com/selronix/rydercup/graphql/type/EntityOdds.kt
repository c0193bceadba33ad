/*
 * Holds the Apollo schema descriptor for the GraphQL object type EntityOdds.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EntityOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("EntityOdds").build()
  }
}
