/*
 * Holds the Apollo object type descriptor for the GraphQL type Abbreviations.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Abbreviations {
  companion object {
    val type: ObjectType = ObjectType.Builder("Abbreviations").build()
  }
}
