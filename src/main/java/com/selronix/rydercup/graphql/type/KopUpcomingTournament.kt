/*
 * Declares the schema object type "KopUpcomingTournament", a member of the KopFragment union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KopUpcomingTournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("KopUpcomingTournament").build()
  }
}
