/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsMessage.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsMessage")
        .build()
  }
}
