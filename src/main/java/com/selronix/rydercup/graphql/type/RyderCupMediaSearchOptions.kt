/*
 * Holds one shared schema descriptor for the RyderCupMediaSearchOptions object type, built from
 * its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Search media results
 */
class RyderCupMediaSearchOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupMediaSearchOptions").build()
  }
}
