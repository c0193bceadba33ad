/*
 * Declares the GraphQL object type TourBoundAsset as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourBoundAsset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourBoundAsset")
        .build()
  }
}
