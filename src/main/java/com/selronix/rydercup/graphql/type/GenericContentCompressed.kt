/*
 * Holds an Apollo object-type descriptor for the schema type "GenericContentCompressed".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GenericContentCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenericContentCompressed").build()
  }
}
