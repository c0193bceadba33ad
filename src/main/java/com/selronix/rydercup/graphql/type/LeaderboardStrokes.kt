/*
 * Exposes the schema object type LeaderboardStrokes through a builder given only its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStrokes {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardStrokes").build()
  }
}
