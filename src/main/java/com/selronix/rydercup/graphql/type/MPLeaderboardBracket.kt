/*
 * Exposes the schema object type MPLeaderboardBracket, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPLeaderboardBracket {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPLeaderboardBracket").build()
  }
}
