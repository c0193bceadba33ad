/*
 * Exposes the "Course" GraphQL object type descriptor, built once from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Course {
  companion object {
    val type: ObjectType = ObjectType.Builder("Course").build()
  }
}
