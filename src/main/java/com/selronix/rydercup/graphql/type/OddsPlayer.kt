/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsPlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsPlayer")
        .build()
  }
}
