package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentOddsPlayer for GraphQL type
 * references.
 */
class TournamentOddsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentOddsPlayer").build()
  }
}
