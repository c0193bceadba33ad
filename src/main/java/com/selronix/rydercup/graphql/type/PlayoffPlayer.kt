/*
 * Exposes the PlayoffPlayer GraphQL object type as one descriptor held in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayoffPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayoffPlayer").build()
  }
}
