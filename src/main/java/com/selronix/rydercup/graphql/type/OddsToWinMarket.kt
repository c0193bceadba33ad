/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsToWinMarket".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsToWinMarket {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsToWinMarket").build()
  }
}
