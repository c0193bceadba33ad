/*
 * Holds the Apollo schema descriptor for the GraphQL object OddsFinishesOption, which implements
 * BaseOddsOption.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsFinishesOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsFinishesOption")
        .interfaces(listOf(BaseOddsOption.type)).build()
  }
}
