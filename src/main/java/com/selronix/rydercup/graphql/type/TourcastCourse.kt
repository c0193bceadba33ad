/*
 * Exposes a companion ObjectType descriptor named TourcastCourse for GraphQL type references.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TourcastCourse {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourcastCourse").build()
  }
}
