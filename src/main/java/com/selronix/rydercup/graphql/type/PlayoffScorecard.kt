/*
 * Exposes the PlayoffScorecard GraphQL object type as one descriptor held in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayoffScorecard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayoffScorecard").build()
  }
}
