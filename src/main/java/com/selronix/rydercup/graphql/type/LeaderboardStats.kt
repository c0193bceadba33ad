/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardStats, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardStats",
        ).build()
  }
}
