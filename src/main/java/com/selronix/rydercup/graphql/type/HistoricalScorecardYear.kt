/*
 * Holds the Apollo ObjectType named HistoricalScorecardYear, built once in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HistoricalScorecardYear {
  companion object {
    val type: ObjectType = ObjectType.Builder("HistoricalScorecardYear").build()
  }
}
