/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PlayerBio".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerBio {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerBio").build()
  }
}
