/*
 * Exposes the GraphQL object type Category as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
