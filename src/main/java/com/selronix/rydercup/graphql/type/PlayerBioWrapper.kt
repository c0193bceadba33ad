/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PlayerBioWrapper".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerBioWrapper {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerBioWrapper").build()
  }
}
