/*
 * Holds the "CourseResultsTournament" GraphQL object type, set only by its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseResultsTournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseResultsTournament").build()
  }
}
