/*
 * Declares the GraphQL object type ThreeUpPhoto as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Three up photo.
 */
class ThreeUpPhoto {
  companion object {
    val type: ObjectType = ObjectType.Builder("ThreeUpPhoto")
        .build()
  }
}
