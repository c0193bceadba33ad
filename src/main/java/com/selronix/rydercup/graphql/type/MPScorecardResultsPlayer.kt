/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MPScorecardResultsPlayer, shared
 * through the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPScorecardResultsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPScorecardResultsPlayer").build()
  }
}
