/*
 * Exposes a companion ObjectType descriptor named TourcastPlayoff for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastPlayoff {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastPlayoff").build()
  }
}
