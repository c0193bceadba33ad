/*
 * Declares the Apollo union LeaderboardStatSupportValues, whose possible members are the
 * LeaderboardOddsSwing and LeaderboardSupportingString object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class LeaderboardStatSupportValues {
  companion object {
    val type: UnionType = UnionType(
        name = "LeaderboardStatSupportValues",
        LeaderboardOddsSwing.type,
        LeaderboardSupportingString.type,
        )
  }
}
