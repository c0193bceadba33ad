package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHistory for GraphQL type references.
 */
class TournamentHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHistory").build()
  }
}
