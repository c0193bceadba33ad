package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Options for Odds to Make the Cuts.
 */
class OddsCutsOption {
  companion object {
    /**
     * Schema type name; renaming here without the schema breaks matching.
     */
    val type: ObjectType = ObjectType.Builder("OddsCutsOption").build()
  }
}
