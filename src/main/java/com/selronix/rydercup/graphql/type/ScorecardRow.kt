/*
 * Holds ScorecardRow's Apollo ObjectType, built once from its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScorecardRow {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScorecardRow"
    ).build()
  }
}
