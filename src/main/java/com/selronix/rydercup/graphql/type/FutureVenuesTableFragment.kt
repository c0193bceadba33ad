/*
 * Holds an Apollo object-type descriptor for the schema type "FutureVenuesTableFragment".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FutureVenuesTableFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("FutureVenuesTableFragment").build()
  }
}
