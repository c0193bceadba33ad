/*
 * Holds an Apollo object-type descriptor for the schema type "GroupScorecard".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupScorecard {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupScorecard").build()
  }
}
