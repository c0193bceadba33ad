/*
 * Holds the Apollo schema descriptor for the GraphQL object OddsNationalityOption, which
 * implements the BaseOddsOption interface.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsNationalityOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsNationalityOption")
        .interfaces(listOf(BaseOddsOption.type)).build()
  }
}
