/*
 * Exposes the PlayerSponsors GraphQL object type as one descriptor held in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlayerSponsors {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PlayerSponsors").build()
  }
}
