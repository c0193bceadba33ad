/*
 * Holds an Apollo object-type descriptor for the schema type "GlobalAdConfig".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class GlobalAdConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("GlobalAdConfig").build()
  }
}
