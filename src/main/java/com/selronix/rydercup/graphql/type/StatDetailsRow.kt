package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

/**
 * A type representing the union of StatDetailsPlayer & StatDetailTourAvg.
 */
class StatDetailsRow {
  companion object {
    /**
     * Members are exactly StatDetailsPlayer and StatDetailTourAvg, in that order.
     */
    val type: UnionType = UnionType(
      "StatDetailsRow",
      StatDetailsPlayer.type,StatDetailTourAvg.type
    )
  }
}
