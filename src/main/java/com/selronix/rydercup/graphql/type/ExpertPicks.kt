/*
 * Holds the Apollo schema descriptor for the GraphQL object type ExpertPicks.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ExpertPicks {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExpertPicks").build()
  }
}
