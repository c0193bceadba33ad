/*
 * Holds the Apollo schema descriptor for the GraphQL object type FieldStatStrokesGained.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldStatStrokesGained {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldStatStrokesGained").build()
  }
}
