/*
 * Exposes the "CourseRound" object type descriptor; the class has no instance members.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CourseRound {
  companion object {
    val type: ObjectType = ObjectType.Builder("CourseRound").build()
  }
}
