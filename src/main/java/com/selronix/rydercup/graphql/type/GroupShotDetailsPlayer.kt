/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsPlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsPlayer").build()
  }
}
