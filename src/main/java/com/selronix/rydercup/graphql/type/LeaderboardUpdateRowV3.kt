/*
 * Declares the LeaderboardUpdateRowV3 union, whose two members are the LeaderboardUpdatePlayerV3
 * and InformationRow object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class LeaderboardUpdateRowV3 {
  companion object {
    val type: UnionType = UnionType("LeaderboardUpdateRowV3", LeaderboardUpdatePlayerV3.type,
        InformationRow.type)
  }
}
