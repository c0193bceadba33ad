/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PlayerBioExemption".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerBioExemption {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerBioExemption").build()
  }
}
