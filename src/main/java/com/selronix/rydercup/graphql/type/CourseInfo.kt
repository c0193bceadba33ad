/*
 * Holds the "CourseInfo" GraphQL object type, built from its name with builder defaults.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseInfo").build()
  }
}
