/*
 * Exposes the schema object type MPLeaderboardRound, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPLeaderboardRound {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPLeaderboardRound").build()
  }
}
