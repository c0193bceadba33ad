/*
 * Holds the Apollo object type descriptor for the GraphQL type AdSize.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class AdSize {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdSize").build()
  }
}
