/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MobileStat.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MobileStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileStat").build()
  }
}
