/*
 * Exposes the schema object type LeaderboardUpdateV3, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardUpdateV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardUpdateV3").build()
  }
}
