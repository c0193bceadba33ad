/*
 * Holds an Apollo object-type descriptor for the schema type "GroupStagePlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupStagePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupStagePlayer").build()
  }
}
