/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardRoundStats, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardRoundStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardRoundStats",
        ).build()
  }
}
