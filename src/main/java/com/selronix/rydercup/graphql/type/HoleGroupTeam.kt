/*
 * Holds the Apollo ObjectType named HoleGroupTeam, created once in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleGroupTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("HoleGroupTeam").build()
  }
}
