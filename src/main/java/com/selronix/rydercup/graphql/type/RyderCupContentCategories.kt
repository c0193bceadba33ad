/*
 * Holds one shared schema descriptor for the RyderCupContentCategories object type, built from its
 * name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Categories of content.
 */
class RyderCupContentCategories {
  companion object {
    val type: ObjectType = ObjectType.Builder("RyderCupContentCategories").build()
  }
}
