/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PageMetadata".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PageMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageMetadata").build()
  }
}
