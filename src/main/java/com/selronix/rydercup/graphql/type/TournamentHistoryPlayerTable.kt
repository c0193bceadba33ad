package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHistoryPlayerTable for use in GraphQL
 * type references.
 */
class TournamentHistoryPlayerTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHistoryPlayerTable").build()
  }
}
