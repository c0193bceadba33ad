/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MPTeeTimes.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MPTeeTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder("MPTeeTimes").build()
  }
}
