/*
 * Holds one shared schema descriptor for the RyderCupContentTags object type, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Content Tags
 */
class RyderCupContentTags {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupContentTags").build()
  }
}
