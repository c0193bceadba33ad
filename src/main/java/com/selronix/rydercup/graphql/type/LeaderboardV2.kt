/*
 * Exposes the schema object type LeaderboardV2, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardV2").build()
  }
}
