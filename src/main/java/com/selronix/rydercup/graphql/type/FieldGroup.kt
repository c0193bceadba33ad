/*
 * Holds the Apollo schema descriptor for the GraphQL object type FieldGroup.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldGroup").build()
  }
}
