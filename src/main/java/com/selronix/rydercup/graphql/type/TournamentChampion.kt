package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentChampion for GraphQL type references.
 */
class TournamentChampion {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentChampion").build()
  }
}
