/*
 * The companion exposes an Apollo ObjectType named "StrokesGainedStats", built with no fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class StrokesGainedStats {
  companion object {
    val type: ObjectType = ObjectType.Builder("StrokesGainedStats").build()
  }
}
