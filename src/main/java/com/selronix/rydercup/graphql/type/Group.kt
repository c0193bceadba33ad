/*
 * Holds an Apollo object-type descriptor for the schema type "Group".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Group {
  companion object {
    val type: ObjectType = ObjectType.Builder("Group").build()
  }
}
