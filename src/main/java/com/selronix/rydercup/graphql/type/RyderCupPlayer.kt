/*
 * Holds one shared schema descriptor for the RyderCupPlayer object type, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Ryder Cup Player
 */
class RyderCupPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupPlayer").build()
  }
}
