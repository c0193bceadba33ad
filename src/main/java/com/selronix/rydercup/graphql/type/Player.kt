/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "Player".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Player {
  companion object {
    val type: ObjectType = ObjectType.Builder("Player").build()
  }
}
