/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsStroke".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsStroke {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsStroke").build()
  }
}
