/*
 * Defines the GraphQL union BroadcastCoverageType, with the same four members as
 * BroadcastCoverageItem plus BroadcastCoverageCarousel's type.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class BroadcastCoverageType {
  companion object {
    val type: UnionType = UnionType("BroadcastCoverageType",
        BroadcastAudioStream.type,
        BroadcastFullTelecast.type,
        BroadcastFeaturedGroup.type,
        BroadcastFeaturedHole.type,
        BroadcastCoverageCarousel.type)
  }
}
