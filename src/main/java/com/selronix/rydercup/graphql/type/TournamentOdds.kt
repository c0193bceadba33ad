package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentOdds for GraphQL type references.
 */
class TournamentOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentOdds").build()
  }
}
