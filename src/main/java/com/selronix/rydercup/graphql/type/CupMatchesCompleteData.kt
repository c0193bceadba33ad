/*
 * Holds the "CupMatchesCompleteData" GraphQL object type, built once from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CupMatchesCompleteData {
  companion object {
    val type: ObjectType = ObjectType.Builder("CupMatchesCompleteData").build()
  }
}
