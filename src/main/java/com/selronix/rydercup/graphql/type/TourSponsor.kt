/*
 * Exposes a companion ObjectType descriptor named TourSponsor for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourSponsor {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourSponsor").build()
  }
}
