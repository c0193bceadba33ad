/*
 * Holds the schema's SimpleScore object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SimpleScore {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SimpleScore"
    ).build()
  }
}
