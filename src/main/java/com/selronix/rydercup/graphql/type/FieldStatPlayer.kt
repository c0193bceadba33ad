/*
 * Builds the FieldStatPlayer union descriptor from two object types, FieldStatCurrentForm and
 * FieldStatCourseFit, so those two companion descriptors must be initialized first.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class FieldStatPlayer {
  companion object {
    val type: UnionType = UnionType("FieldStatPlayer", FieldStatCurrentForm.type, FieldStatCourseFit.type)
  }
}
