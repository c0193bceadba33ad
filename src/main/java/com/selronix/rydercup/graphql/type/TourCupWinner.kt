/*
 * Declares the GraphQL object type TourCupWinner as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourCupWinner {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCupWinner")
        .build()
  }
}
