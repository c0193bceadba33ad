package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * These are players going to the Cuts.
 */
class OddsCutsPlayers {
  companion object {
    /**
     * The name passed to the builder must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("OddsCutsPlayers").build()
  }
}
