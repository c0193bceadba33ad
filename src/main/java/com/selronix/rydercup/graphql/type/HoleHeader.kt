/*
 * Exposes HoleHeader's Apollo ObjectType, built a single time in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("HoleHeader").build()
  }
}
