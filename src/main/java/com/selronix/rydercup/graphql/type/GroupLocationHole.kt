/*
 * Holds an Apollo object-type descriptor for the schema type "GroupLocationHole".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GroupLocationHole {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupLocationHole").build()
  }
}
