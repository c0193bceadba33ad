/*
 * Holds one Apollo ObjectType descriptor for the GraphQL type MobileStatLeaders.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class MobileStatLeaders {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileStatLeaders").build()
  }
}
