/*
 * Holds an Apollo object-type descriptor for the schema type "Franchise".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Franchise {
  companion object {
    val type: ObjectType = ObjectType.Builder("Franchise").build()
  }
}
