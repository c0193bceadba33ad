/*
 * Holds an Apollo object-type descriptor for the schema type "GroupStageHeader".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupStageHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupStageHeader").build()
  }
}
