/*
 * Holds the Apollo ObjectType descriptor for __InputValue, which has no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class __InputValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("__InputValue").build()
  }
}
