/*
 * Holds one shared schema descriptor for the RyderCupCaptain object type, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Captain information
 */
class RyderCupCaptain {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupCaptain").build()
  }
}
