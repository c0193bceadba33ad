/*
 * Exposes the "CupLeaderboardMatchPlayer" GraphQL object type, built from its name with builder
 * defaults.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CupLeaderboardMatchPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("CupLeaderboardMatchPlayer").build()
  }
}
