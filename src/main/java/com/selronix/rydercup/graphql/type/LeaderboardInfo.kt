/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardInfo, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardInfo",
        ).build()
  }
}
