/*
 * Declares the schema object type named Newsletter, with only a name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Newsletter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Newsletter").build()
  }
}
