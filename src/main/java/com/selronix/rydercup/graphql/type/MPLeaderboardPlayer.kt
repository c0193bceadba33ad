/*
 * Exposes the schema object type MPLeaderboardPlayer, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPLeaderboardPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPLeaderboardPlayer").build()
  }
}
