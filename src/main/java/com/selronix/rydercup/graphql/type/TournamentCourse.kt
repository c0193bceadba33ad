package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Exposes a companion ObjectType descriptor named TournamentCourse for GraphQL type references.
 */
class TournamentCourse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentCourse").build()
  }
}
