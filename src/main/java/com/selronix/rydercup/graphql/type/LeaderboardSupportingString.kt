/*
 * Provides the schema object type descriptor for LeaderboardSupportingString, built from its name
 * alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardSupportingString {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardSupportingString").build()
  }
}
