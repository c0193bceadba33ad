/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MatchHoleScore.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MatchHoleScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchHoleScore").build()
  }
}
