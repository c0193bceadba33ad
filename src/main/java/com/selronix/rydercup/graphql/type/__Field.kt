/*
 * Holds the Apollo ObjectType descriptor for __Field, which has no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class __Field {
  companion object {
    val type: ObjectType = ObjectType.Builder("__Field").build()
  }
}
