/*
 * Exposes a companion ObjectType descriptor named Tournament for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Tournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tournament").build()
  }
}
