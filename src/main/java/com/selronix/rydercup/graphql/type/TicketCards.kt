/*
 * Declares the GraphQL object type TicketCards as a descriptor built without fields.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TicketCards {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketCards")
        .build()
  }
}
