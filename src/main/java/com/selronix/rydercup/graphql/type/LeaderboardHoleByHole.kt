/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardHoleByHole, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardHoleByHole {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardHoleByHole",
        ).build()
  }
}
