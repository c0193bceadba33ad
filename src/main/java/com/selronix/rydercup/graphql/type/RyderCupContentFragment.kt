/*
 * Holds one shared schema descriptor for the RyderCupContentFragment object type, built from its
 * name with no other builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Representation of ODIN contentFragment
 */
class RyderCupContentFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupContentFragment").build()
  }
}
