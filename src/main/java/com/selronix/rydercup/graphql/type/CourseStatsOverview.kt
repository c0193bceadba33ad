/*
 * Holds the "CourseStatsOverview" GraphQL object type, built once from just its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseStatsOverview {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseStatsOverview").build()
  }
}
