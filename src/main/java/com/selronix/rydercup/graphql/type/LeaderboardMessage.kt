/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardMessage, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardMessage",
        ).build()
  }
}
