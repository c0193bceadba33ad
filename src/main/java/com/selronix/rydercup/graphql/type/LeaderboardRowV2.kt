/*
 * Declares the Apollo union LeaderboardRowV2, whose members are the PlayerRowV2 and InformationRow
 * object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class LeaderboardRowV2 {
  companion object {
    val type: UnionType = UnionType(
        name = "LeaderboardRowV2",
        PlayerRowV2.type,
        InformationRow.type,
        )
  }
}
