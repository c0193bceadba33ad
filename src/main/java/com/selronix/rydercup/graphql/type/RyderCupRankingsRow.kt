package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * Wrapper type for different rows that
 * would appear on the RC RankingsTable.
 */
class RyderCupRankingsRow {
  companion object {
    /**
     * Each row resolves to exactly one of these two member types.
     */
    val type: UnionType = UnionType("RyderCupRankingsRow",
      StatDetailsPlayer.type,
      InformationRow.type,
    )
  }
}
