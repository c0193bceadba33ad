/*
 * Holds the Apollo schema descriptor for the GraphQL object type FavoritePlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FavoritePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("FavoritePlayer").build()
  }
}
