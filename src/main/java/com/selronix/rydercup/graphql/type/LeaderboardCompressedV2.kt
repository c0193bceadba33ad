/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardCompressedV2, built only from that
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardCompressedV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardCompressedV2",
        ).build()
  }
}
