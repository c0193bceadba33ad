/*
 * Holds the Apollo schema descriptor for the GraphQL object type DeleteAccountResponse.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class DeleteAccountResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteAccountResponse").build()
  }
}
