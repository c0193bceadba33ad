/*
 * Exposes HoleMatch's Apollo ObjectType as a companion value built once.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("HoleMatch").build()
  }
}
