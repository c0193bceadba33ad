/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetails".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetails").build()
  }
}
