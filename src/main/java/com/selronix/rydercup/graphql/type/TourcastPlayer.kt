/*
 * Exposes a companion ObjectType descriptor named TourcastPlayer for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastPlayer").build()
  }
}
