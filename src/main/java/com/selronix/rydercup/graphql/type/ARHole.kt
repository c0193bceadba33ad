/*
 * Holds the Apollo object type descriptor for the GraphQL type ARHole.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ARHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("ARHole").build()
  }
}
