/*
 * Holds the "CourseStatsDetails" object type descriptor, built with builder defaults beyond the
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseStatsDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseStatsDetails").build()
  }
}
