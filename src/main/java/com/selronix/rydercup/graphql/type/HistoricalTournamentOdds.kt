/*
 * Defines HistoricalTournamentOdds, exposing its Apollo ObjectType through a companion value built
 * once.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HistoricalTournamentOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoricalTournamentOdds").build()
  }
}
