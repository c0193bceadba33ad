/*
 * Exposes the GraphQL object type CategoryStatPlayer as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CategoryStatPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryStatPlayer").build()
  }
}
