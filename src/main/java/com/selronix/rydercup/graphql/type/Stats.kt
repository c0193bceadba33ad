/*
 * The companion exposes an Apollo ObjectType named "Stats", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Stats {
  companion object {
    val type: ObjectType = ObjectType.Builder("Stats").build()
  }
}
