/*
 * Holds the Apollo ObjectType descriptor for ScatterCoord, built from its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScatterCoord {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScatterCoord"
    ).build()
  }
}
