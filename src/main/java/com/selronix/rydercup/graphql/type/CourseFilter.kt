/*
 * Exposes the "CourseFilter" GraphQL object type, built from just its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseFilter").build()
  }
}
