package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentLocation for GraphQL type references.
 */
class TournamentLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentLocation").build()
  }
}
