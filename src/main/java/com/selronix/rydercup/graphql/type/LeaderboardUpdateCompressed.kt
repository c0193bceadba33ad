/*
 * Supplies the LeaderboardUpdateCompressed object type descriptor, created once in the companion
 * object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardUpdateCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardUpdateCompressed").build()
  }
}
