/*
 * Holds the Apollo schema descriptor for the GraphQL object type ExpertPicksTableRow.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ExpertPicksTableRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExpertPicksTableRow").build()
  }
}
