/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsGroup.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsGroup")
        .build()
  }
}
