/*
 * Holds an Apollo object-type descriptor for the schema type "FutureVenuesCard".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FutureVenuesCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("FutureVenuesCard").build()
  }
}
