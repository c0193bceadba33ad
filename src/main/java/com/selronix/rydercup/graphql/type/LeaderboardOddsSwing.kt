/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardOddsSwing, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardOddsSwing {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardOddsSwing",
        ).build()
  }
}
