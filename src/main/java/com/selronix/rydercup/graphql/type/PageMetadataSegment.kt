/*
 * Exposes only a companion Apollo ObjectType descriptor for the schema name "PageMetadataSegment".
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class PageMetadataSegment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageMetadataSegment").build()
  }
}
