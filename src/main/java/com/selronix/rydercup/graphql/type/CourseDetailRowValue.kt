/*
 * Holds the "CourseDetailRowValue" GraphQL object type descriptor, set only by its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseDetailRowValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseDetailRowValue").build()
  }
}
