/*
 * Supplies the LeaderboardUpdateCompressedV3 object type descriptor, created once in the companion
 * object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardUpdateCompressedV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardUpdateCompressedV3").build()
  }
}
