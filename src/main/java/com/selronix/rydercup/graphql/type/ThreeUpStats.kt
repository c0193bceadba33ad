/*
 * Declares the GraphQL object type ThreeUpStats as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Three up stats.
 */
class ThreeUpStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThreeUpStats")
        .build()
  }
}
