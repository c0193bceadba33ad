/*
 * Describes the GraphQL union RCHomepageAssets, built from the NewsArticle, Video and
 * RCPhotoGallery object type descriptors.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class RCHomepageAssets {
  companion object {
    val type: UnionType = UnionType(
      "RCHomepageAssets",
      NewsArticle.type,
      Video.type,
      RCPhotoGallery.type
    )
  }
}
