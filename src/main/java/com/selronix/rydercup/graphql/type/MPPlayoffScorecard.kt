/*
 * Exposes the schema object type MPPlayoffScorecard, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPPlayoffScorecard {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPPlayoffScorecard").build()
  }
}
