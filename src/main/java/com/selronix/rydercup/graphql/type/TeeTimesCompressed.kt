/*
 * Declares the GraphQL object type TeeTimesCompressed as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimesCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeeTimesCompressed")
        .build()
  }
}
