/*
 * Holds an Apollo object-type descriptor for the schema type "FutureVenuesRow".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FutureVenuesRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("FutureVenuesRow").build()
  }
}
