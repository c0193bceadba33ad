/*
 * Holds the schema's SponsoredArticles object type, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class SponsoredArticles {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SponsoredArticles"
    ).build()
  }
}
