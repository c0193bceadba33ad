/*
 * Holds an Apollo ObjectType whose name string, ScattterXYData, matches the class name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ScattterXYData {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ScattterXYData"
    ).build()
  }
}
