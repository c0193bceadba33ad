/*
 * Holds the Apollo schema descriptor for the GraphQL object type Field.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Field {
  companion object {
    val type: ObjectType = ObjectType.Builder("Field").build()
  }
}
