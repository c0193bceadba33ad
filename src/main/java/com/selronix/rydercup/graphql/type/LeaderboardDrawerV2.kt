/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardDrawerV2, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardDrawerV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardDrawerV2",
        ).build()
  }
}
