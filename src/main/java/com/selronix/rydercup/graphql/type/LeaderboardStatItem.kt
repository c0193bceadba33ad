/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardStatItem, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStatItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardStatItem",
        ).build()
  }
}
