/*
 * Exposes the GraphQL interface type BaseOddsOption as one companion-held constant.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.InterfaceType

class BaseOddsOption {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BaseOddsOption").build()
  }
}
