/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsMatchups.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsMatchups {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsMatchups")
        .build()
  }
}
