/*
 * Provides the schema object type descriptor for LeaderboardStrokesCompressed, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStrokesCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardStrokesCompressed").build()
  }
}
