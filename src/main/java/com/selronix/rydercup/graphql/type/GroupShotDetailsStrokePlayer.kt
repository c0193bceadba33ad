/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsStrokePlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsStrokePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsStrokePlayer").build()
  }
}
