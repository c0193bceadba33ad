/*
 * Exposes an Apollo ObjectType descriptor named LeaderboardCompressedV3, built only from that
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardCompressedV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LeaderboardCompressedV3",
        ).build()
  }
}
