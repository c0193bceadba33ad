/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsTeam".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsTeam").build()
  }
}
