/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MPScorecardResults.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPScorecardResults {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPScorecardResults").build()
  }
}
