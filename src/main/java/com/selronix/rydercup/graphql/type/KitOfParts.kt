/*
 * Declares the schema object type "KitOfParts" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class KitOfParts {
  companion object {
    val type: ObjectType = ObjectType.Builder("KitOfParts").build()
  }
}
