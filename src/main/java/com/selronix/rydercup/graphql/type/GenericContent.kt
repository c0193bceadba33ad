/*
 * Holds an Apollo object-type descriptor for the schema type "GenericContent".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GenericContent {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenericContent").build()
  }
}
