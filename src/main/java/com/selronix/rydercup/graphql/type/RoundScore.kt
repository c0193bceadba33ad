/*
 * Exposes the ObjectType descriptor for RoundScore, built once from its type name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Represents round score information.
 *
 */
class RoundScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("RoundScore").build()
  }
}
