/*
 * Holds one shared schema descriptor for the RyderCupTeamRankingsCompressed object type, built
 * from its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RyderCupTeamRankingsCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupTeamRankingsCompressed").build()
  }
}
