/*
 * Holds the Apollo schema descriptor for the GraphQL object OddsGroupOptionV2, which implements
 * BaseOddsOption.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsGroupOptionV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsGroupOptionV2")
        .interfaces(listOf(BaseOddsOption.type)).build()
  }
}
