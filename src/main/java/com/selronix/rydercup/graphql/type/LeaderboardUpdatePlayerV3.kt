/*
 * Holds the LeaderboardUpdatePlayerV3 object type, which the LeaderboardUpdateRowV3 union lists as
 * a member.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardUpdatePlayerV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardUpdatePlayerV3").build()
  }
}
