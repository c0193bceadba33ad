/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsLeadersPlayers.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsLeadersPlayers {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsLeadersPlayers")
        .build()
  }
}
