/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardCompressed, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardCompressed",
        ).build()
  }
}
