/*
 * Exposes the "CourseHoleStats" object type descriptor; the class itself has no instance members.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseHoleStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseHoleStats").build()
  }
}
