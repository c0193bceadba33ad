/*
 * Holds an Apollo object-type descriptor for the schema type "GroupLocation".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupLocation").build()
  }
}
