/*
 * Holds the Apollo schema descriptor for the GraphQL object type OddsTable.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsTable")
        .build()
  }
}
