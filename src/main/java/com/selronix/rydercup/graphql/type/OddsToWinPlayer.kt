/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsToWinPlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsToWinPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsToWinPlayer").build()
  }
}
