/*
 * Holds the Apollo schema descriptor for the GraphQL object type FieldStatTournamentResult, named
 * as shown.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldStatTournamentResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldStatTournamentResult").build()
  }
}
