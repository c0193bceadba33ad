/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PlayerBioSocial".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerBioSocial {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerBioSocial").build()
  }
}
