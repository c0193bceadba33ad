/*
 * Holds the "CupLeaderboardMatchHoles" GraphQL object type descriptor, built once from only its
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CupLeaderboardMatchHoles {
  companion object {
    val type: ObjectType = ObjectType.Builder("CupLeaderboardMatchHoles").build()
  }
}
