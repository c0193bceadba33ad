/*
 * Describes the "OddsToWinV2" object type and records that it implements the BaseOddsOption
 * interface.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsToWinV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsToWinV2")
        .interfaces(listOf(BaseOddsOption.type)).build()
  }
}
