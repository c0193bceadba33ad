/*
 * Exposes the "CoursePills" GraphQL object type descriptor, built once from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CoursePills {
  companion object {
    val type: ObjectType = ObjectType.Builder("CoursePills").build()
  }
}
