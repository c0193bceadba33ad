/*
 * Exposes the schema object type MPMatchTeeTimes, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPMatchTeeTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPMatchTeeTimes").build()
  }
}
