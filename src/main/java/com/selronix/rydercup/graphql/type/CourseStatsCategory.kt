/*
 * Exposes the "CourseStatsCategory" GraphQL object type, built once from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseStatsCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseStatsCategory").build()
  }
}
