/*
 * Declares the GraphQL object type TourCategories as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourCategories {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCategories")
        .build()
  }
}
