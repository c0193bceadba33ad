/*
 * Holds the Apollo schema descriptor for the GraphQL object OddsMatchupOptionGroup, which declares
 * no interfaces.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsMatchupOptionGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsMatchupOptionGroup")
        .build()
  }
}
