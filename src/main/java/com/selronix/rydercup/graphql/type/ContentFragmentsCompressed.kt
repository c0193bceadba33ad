/*
 * Exposes the GraphQL object type ContentFragmentsCompressed as a companion constant, with no
 * fields declared.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class ContentFragmentsCompressed {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentFragmentsCompressed").build()
  }
}
