package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class RyderCupCourse {
  companion object {
    /**
     * Records the schema type name only; spelling must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("RyderCupCourse").build()
  }
}
