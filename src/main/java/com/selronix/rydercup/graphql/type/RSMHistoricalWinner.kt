/*
 * Builds the schema descriptor for the GraphQL object type RSMHistoricalWinner.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RSMHistoricalWinner {
  companion object {
    val type: ObjectType = ObjectType.Builder("RSMHistoricalWinner").build()
  }
}
