/*
 * Exposes a schema object type reference named LeaderboardStroke, built with no extra
 * configuration.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardStroke {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardStroke").build()
  }
}
