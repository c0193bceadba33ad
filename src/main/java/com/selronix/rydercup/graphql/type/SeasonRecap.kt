/*
 * Provides a name-only GraphQL object type descriptor for SeasonRecap.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SeasonRecap {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SeasonRecap"
    ).build()
  }
}
