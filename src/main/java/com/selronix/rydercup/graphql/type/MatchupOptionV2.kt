/*
 * Describes the MatchupOptionV2 object type and records that it implements the BaseOddsOption
 * interface type.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MatchupOptionV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchupOptionV2")
      .interfaces(listOf(BaseOddsOption.type,)).build()
  }
}
