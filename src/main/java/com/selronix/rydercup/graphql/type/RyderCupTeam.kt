/*
 * Holds one shared schema descriptor for the RyderCupTeam object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Team Identification and summary
 */
class RyderCupTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupTeam").build()
  }
}
