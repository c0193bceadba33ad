/*
 * Holds the Apollo schema descriptor for the GraphQL object type EFIPlayerEagle.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EFIPlayerEagle {
  companion object {
    val type: ObjectType = ObjectType.Builder("EFIPlayerEagle").build()
  }
}
