/*
 * Holds one shared schema descriptor for the RyderCupTeamRankings object type, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Team rankings information.
 */
class RyderCupTeamRankings {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupTeamRankings").build()
  }
}
