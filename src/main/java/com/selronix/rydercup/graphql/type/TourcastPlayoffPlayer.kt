/*
 * Exposes a companion ObjectType descriptor named TourcastPlayoffPlayer for GraphQL type
 * references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastPlayoffPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastPlayoffPlayer").build()
  }
}
