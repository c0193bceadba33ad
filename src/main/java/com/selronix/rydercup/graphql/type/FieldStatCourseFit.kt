/*
 * Holds the Apollo schema descriptor for FieldStatCourseFit, one member of the FieldStatPlayer
 * union.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Course fit stats
 */
class FieldStatCourseFit {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldStatCourseFit").build()
  }
}
