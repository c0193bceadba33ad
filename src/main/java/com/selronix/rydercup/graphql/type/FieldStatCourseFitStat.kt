/*
 * Holds the Apollo schema descriptor for the GraphQL object type FieldStatCourseFitStat.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FieldStatCourseFitStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldStatCourseFitStat").build()
  }
}
