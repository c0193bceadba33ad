/*
 * Holds an Apollo object-type descriptor for the schema type "GroupShotDetailsCompressed".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupShotDetailsCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupShotDetailsCompressed").build()
  }
}
