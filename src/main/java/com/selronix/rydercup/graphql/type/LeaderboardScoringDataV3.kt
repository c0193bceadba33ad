/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardScoringDataV3, built only from that
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardScoringDataV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardScoringDataV3",
        ).build()
  }
}
