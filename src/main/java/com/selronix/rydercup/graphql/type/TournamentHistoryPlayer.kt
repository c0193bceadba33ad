package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHistoryPlayer for GraphQL type
 * references.
 */
class TournamentHistoryPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHistoryPlayer").build()
  }
}
