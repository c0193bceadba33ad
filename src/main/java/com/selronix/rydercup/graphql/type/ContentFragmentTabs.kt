/*
 * Exposes the GraphQL object type ContentFragmentTabs as a companion constant, no fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ContentFragmentTabs {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentFragmentTabs").build()
  }
}
