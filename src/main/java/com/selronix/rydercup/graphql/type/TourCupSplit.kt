/*
 * Declares the GraphQL object type TourCupSplit as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourCupSplit {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCupSplit")
        .build()
  }
}
