/*
 * Holds the Apollo ObjectType named HistoricalLeaderboardTeamRow, created once in the companion
 * object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HistoricalLeaderboardTeamRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoricalLeaderboardTeamRow").build()
  }
}
