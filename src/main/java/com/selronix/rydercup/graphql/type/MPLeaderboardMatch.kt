/*
 * Exposes the schema object type MPLeaderboardMatch, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPLeaderboardMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPLeaderboardMatch").build()
  }
}
