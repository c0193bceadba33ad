/*
 * Builds the ObjectType descriptor for RolexClock from its type name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Tournament Rolex Clock
 *
 */
class RolexClock {
  companion object {
    val type: ObjectType = ObjectType.Builder("RolexClock").build()
  }
}
