/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "OddsValues".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class OddsValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("OddsValues").build()
  }
}
