/*
 * Holds the Apollo schema descriptor for the GraphQL object type EFIHole.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class EFIHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("EFIHole").build()
  }
}
