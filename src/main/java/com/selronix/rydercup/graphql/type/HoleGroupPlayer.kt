/*
 * Exposes HoleGroupPlayer's Apollo ObjectType as a companion value built once.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleGroupPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("HoleGroupPlayer").build()
  }
}
