package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of a player row and an info row.
 */
class TourCupCombinedRow {
  companion object {
    /**
     * Reads both member types, so each row is a TourCupCombinedPlayer or TourCupCombinedInfo.
     */
    val type: UnionType = UnionType("TourCupCombinedRow", TourCupCombinedPlayer.type,
        TourCupCombinedInfo.type)
  }
}
