/*
 * Declares the GraphQL object type TourCupCombined as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourCupCombined {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCupCombined")
        .build()
  }
}
