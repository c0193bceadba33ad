/*
 * Exposes the "CupLeaderboardMatchTeam" GraphQL object type descriptor, set only by its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CupLeaderboardMatchTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("CupLeaderboardMatchTeam").build()
  }
}
