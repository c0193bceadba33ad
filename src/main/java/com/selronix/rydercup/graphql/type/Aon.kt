/*
 * Holds the Apollo object type descriptor for the GraphQL type Aon.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Aon {
  companion object {
    val type: ObjectType = ObjectType.Builder("Aon").build()
  }
}
