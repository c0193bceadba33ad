package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHistoryCourse for GraphQL type
 * references.
 */
class TournamentHistoryCourse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHistoryCourse").build()
  }
}
