/*
 * Exposes the ObjectType descriptor for ResultsStandingsDetail, built once from its type name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Standings row details
 *
 */
class ResultsStandingsDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResultsStandingsDetail").build()
  }
}
