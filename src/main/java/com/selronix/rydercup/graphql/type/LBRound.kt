/*
 * Exposes an Apollo ObjectType descriptor named LBRound, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LBRound {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "LBRound",
        ).build()
  }
}
