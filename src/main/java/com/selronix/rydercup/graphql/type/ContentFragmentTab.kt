/*
 * Exposes the GraphQL object type ContentFragmentTab as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ContentFragmentTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentFragmentTab").build()
  }
}
