/*
 * Holds an Apollo object-type descriptor for the schema type "GroupScorePlayer".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupScorePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupScorePlayer").build()
  }
}
