/*
 * Declares the schema object type "HomepageLead" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HomepageLead {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageLead").build()
  }
}
