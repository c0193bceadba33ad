/*
 * Defines the GraphQL union BroadcastCoverageVideo, with BroadcastCoverageItem's members except
 * the audio stream type.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class BroadcastCoverageVideo {
  companion object {
    val type: UnionType = UnionType("BroadcastCoverageVideo",
        BroadcastFullTelecast.type,
        BroadcastFeaturedGroup.type,
        BroadcastFeaturedHole.type)
  }
}
