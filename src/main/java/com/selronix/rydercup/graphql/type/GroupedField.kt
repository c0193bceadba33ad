/*
 * Exposes GroupedField's Apollo ObjectType as a single companion value built once.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupedField {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupedField").build()
  }
}
