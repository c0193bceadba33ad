/*
 * Declares the schema object type "HomepageCta" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepageCta {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageCta").build()
  }
}
