/*
 * Exposes the schema object type MPScorecardPlayer, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPScorecardPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPScorecardPlayer").build()
  }
}
