/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PlayerBioLocation".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerBioLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerBioLocation").build()
  }
}
