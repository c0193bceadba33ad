/*
 * Holds HistoricalPlayerOdds's Apollo ObjectType, built once in the companion object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HistoricalPlayerOdds {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoricalPlayerOdds").build()
  }
}
