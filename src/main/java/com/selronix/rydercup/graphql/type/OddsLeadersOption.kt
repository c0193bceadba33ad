/*
 * Holds the Apollo schema descriptor for the GraphQL object OddsLeadersOption, which implements
 * BaseOddsOption.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsLeadersOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsLeadersOption")
        .interfaces(listOf(BaseOddsOption.type)).build()
  }
}
