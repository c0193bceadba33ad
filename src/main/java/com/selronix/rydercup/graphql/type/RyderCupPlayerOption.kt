/*
 * Holds one shared schema descriptor for the RyderCupPlayerOption object type, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Player options query
 */
class RyderCupPlayerOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupPlayerOption").build()
  }
}
