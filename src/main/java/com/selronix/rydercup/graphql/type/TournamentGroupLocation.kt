package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentGroupLocation for GraphQL type
 * references.
 */
class TournamentGroupLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentGroupLocation").build()
  }
}
