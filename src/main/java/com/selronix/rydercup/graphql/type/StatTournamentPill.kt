/*
 * The companion exposes an Apollo ObjectType named "StatTournamentPill", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StatTournamentPill {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatTournamentPill").build()
  }
}
