/*
 * Declares ScheduleTournamentStatus through an Apollo ObjectType built from its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScheduleTournamentStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScheduleTournamentStatus"
    ).build()
  }
}
