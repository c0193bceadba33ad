package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * This is a object for an "entry" into the betting.
 */
class OddsEntity {
  companion object {
    /**
     * Must stay identical to the schema type name, case included.
     */
    val type: ObjectType = ObjectType.Builder("OddsEntity").build()
  }
}
