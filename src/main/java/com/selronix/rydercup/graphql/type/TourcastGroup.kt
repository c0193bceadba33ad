/*
 * Exposes a companion ObjectType descriptor named TourcastGroup for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastGroup").build()
  }
}
