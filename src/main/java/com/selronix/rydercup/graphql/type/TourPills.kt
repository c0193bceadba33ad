/*
 * Exposes a companion ObjectType descriptor named TourPills for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourPills {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourPills").build()
  }
}
