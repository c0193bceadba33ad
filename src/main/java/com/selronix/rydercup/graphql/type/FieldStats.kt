package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldStats {
  companion object {
    /**
     * The FieldStats typename is distinct from FieldStatType, and its spelling must match the
     * schema.
     */
    val type: ObjectType = ObjectType.Builder("FieldStats").build()
  }
}
