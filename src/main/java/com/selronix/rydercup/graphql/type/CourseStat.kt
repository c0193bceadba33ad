/*
 * Holds the "CourseStat" GraphQL object type descriptor, built from just its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseStat").build()
  }
}
