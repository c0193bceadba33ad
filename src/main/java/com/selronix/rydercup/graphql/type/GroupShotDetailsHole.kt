/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsHole".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsHole").build()
  }
}
