/*
 * Holds the Apollo schema descriptor for the GraphQL object type FavoriteTourResponse.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class FavoriteTourResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("FavoriteTourResponse").build()
  }
}
