/*
 * Names the GraphQL object type SummaryRow; the class holds no state.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SummaryRow(
) {

  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SummaryRow")
        .build()
  }
}
