/*
 * Exposes the "CourseOverviewItem" object type descriptor through the companion, built from its
 * name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseOverviewItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseOverviewItem").build()
  }
}
