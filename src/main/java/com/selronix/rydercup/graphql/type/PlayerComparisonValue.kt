/*
 * Declares the GraphQL object type PlayerComparisonValue by name, with no fields set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerComparisonValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PlayerComparisonValue"
    )
    .build()
  }
}
