/*
 * Builds the schema descriptor for the GraphQL object type RankingsPastWinner.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RankingsPastWinner {
  companion object {
    val type: ObjectType = ObjectType.Builder("RankingsPastWinner").build()
  }
}
