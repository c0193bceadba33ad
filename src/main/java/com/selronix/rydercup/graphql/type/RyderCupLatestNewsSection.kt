package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Ryder Cup Dot Com
 *
 * The top level section woven into other content types
 */
class RyderCupLatestNewsSection {
  companion object {
    /**
     * Only the type name is kept; it must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("RyderCupLatestNewsSection").build()
  }
}
