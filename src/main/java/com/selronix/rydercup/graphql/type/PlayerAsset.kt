/*
 * Describes the "PlayerAsset" union, whose single listed member type is TourBoundAsset.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class PlayerAsset {
  companion object {
    val type: UnionType = UnionType("PlayerAsset", TourBoundAsset.type)
  }
}
