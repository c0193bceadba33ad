package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHoleStats for GraphQL type references.
 */
class TournamentHoleStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHoleStats").build()
  }
}
