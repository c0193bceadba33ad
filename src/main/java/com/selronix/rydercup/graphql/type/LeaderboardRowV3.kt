/*
 * Declares the Apollo union LeaderboardRowV3, whose members are the PlayerRowV3 and InformationRow
 * object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class LeaderboardRowV3 {
  companion object {
    val type: UnionType = UnionType(
        name = "LeaderboardRowV3",
        PlayerRowV3.type,
        InformationRow.type,
        )
  }
}
