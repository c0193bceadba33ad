/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardStatsPlayer, built only from that name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStatsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardStatsPlayer",
        ).build()
  }
}
