/*
 * Provides the Apollo ObjectType for ScatterStroke, keyed by its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScatterStroke {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScatterStroke"
    ).build()
  }
}
