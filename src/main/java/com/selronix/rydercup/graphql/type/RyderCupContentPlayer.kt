/*
 * Holds one shared schema descriptor for the RyderCupContentPlayer object type, built from its
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RyderCupContentPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupContentPlayer").build()
  }
}
