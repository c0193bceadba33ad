/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsToWin".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsToWin {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsToWin").build()
  }
}
