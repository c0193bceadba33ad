/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MatchHole.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MatchHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchHole").build()
  }
}
