/*
 * Exposes the schema object type MPScorecard, built from its name only.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPScorecard {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPScorecard").build()
  }
}
