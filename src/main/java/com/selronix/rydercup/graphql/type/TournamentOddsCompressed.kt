package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentOddsCompressed for use in GraphQL type
 * references.
 */
class TournamentOddsCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentOddsCompressed").build()
  }
}
