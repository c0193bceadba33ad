/*
 * Exposes the schema object type MPLeaderboard, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPLeaderboard {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPLeaderboard").build()
  }
}
