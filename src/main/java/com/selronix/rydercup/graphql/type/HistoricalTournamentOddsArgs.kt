/*
 * Holds the Apollo ObjectType named HistoricalTournamentOddsArgs, created once in the companion
 * object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HistoricalTournamentOddsArgs {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoricalTournamentOddsArgs").build()
  }
}
