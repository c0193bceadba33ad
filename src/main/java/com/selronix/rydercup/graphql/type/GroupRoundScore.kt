/*
 * Holds an Apollo object-type descriptor for the schema type "GroupRoundScore".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupRoundScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupRoundScore").build()
  }
}
