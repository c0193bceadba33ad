/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsNationality.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsNationality {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsNationality")
        .build()
  }
}
