/*
 * Holds the Apollo schema descriptor for the GraphQL object type DropdownFragment.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class DropdownFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("DropdownFragment").build()
  }
}
