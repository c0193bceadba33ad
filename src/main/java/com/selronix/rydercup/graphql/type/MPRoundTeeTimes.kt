/*
 * Exposes the schema object type MPRoundTeeTimes, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPRoundTeeTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPRoundTeeTimes").build()
  }
}
