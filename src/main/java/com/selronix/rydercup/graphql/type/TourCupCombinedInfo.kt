/*
 * Declares the GraphQL object type TourCupCombinedInfo, which the TourCupCombinedRow union
 * references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourCupCombinedInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCupCombinedInfo")
        .build()
  }
}
