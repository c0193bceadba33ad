/*
 * Holds the "CourseOverviewItemDetails" GraphQL object type descriptor, built once from only its
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseOverviewItemDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseOverviewItemDetails").build()
  }
}
