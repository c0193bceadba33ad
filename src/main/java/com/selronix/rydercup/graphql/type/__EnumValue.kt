/*
 * Holds the Apollo ObjectType descriptor for __EnumValue, which has no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class __EnumValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("__EnumValue").build()
  }
}
