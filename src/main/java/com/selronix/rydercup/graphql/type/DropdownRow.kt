/*
 * Holds the Apollo schema descriptor for the GraphQL object type DropdownRow.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class DropdownRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("DropdownRow").build()
  }
}
