/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PaginationDetails".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PaginationDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaginationDetails").build()
  }
}
