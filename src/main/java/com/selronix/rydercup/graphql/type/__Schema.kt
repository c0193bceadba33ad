/*
 * Holds the Apollo ObjectType descriptor for __Schema, which has no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class __Schema {
  companion object {
    val type: ObjectType = ObjectType.Builder("__Schema").build()
  }
}
