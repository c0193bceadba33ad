/*
 * Defines the GraphQL union BroadcastCoverageItem, built from the companion types of the audio
 * stream, full telecast, featured group and featured hole classes.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class BroadcastCoverageItem {
  companion object {
    val type: UnionType = UnionType("BroadcastCoverageItem",
        BroadcastAudioStream.type,
        BroadcastFullTelecast.type,
        BroadcastFeaturedGroup.type,
        BroadcastFeaturedHole.type)
  }
}
