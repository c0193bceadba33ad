/*
 * Declares the schema object type "Homepage" through its companion object's type descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Homepage {
  companion object {
    val type: ObjectType = ObjectType.Builder("Homepage").build()
  }
}
