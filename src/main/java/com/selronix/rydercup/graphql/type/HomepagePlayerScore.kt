/*
 * Declares the schema object type "HomepagePlayerScore" through its companion object's type
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepagePlayerScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepagePlayerScore").build()
  }
}
