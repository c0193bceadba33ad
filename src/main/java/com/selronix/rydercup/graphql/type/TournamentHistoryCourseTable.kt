package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentHistoryCourseTable for use in GraphQL
 * type references.
 */
class TournamentHistoryCourseTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentHistoryCourseTable").build()
  }
}
