/*
 * Declares the TCWinner union, whose possible members are Winner, TspWinner and
 * MPLeaderboardPlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class TCWinner(
) {

  companion object {
    val type: UnionType = UnionType("TCWinner", Winner.type,
        TspWinner.type, MPLeaderboardPlayer.type)
  }
}
