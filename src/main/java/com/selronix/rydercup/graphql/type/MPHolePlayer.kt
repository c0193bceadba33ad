/*
 * Exposes the schema object type MPHolePlayer, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPHolePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPHolePlayer").build()
  }
}
