/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsToWinTracker".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsToWinTracker {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsToWinTracker").build()
  }
}
