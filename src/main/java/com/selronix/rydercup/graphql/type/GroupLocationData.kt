/*
 * Holds an Apollo object-type descriptor for the schema type "GroupLocationData".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupLocationData {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupLocationData").build()
  }
}
