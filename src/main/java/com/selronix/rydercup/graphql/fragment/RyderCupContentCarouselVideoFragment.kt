/*
 * Declares a video carousel item. Its id, title, poster and thumbnail are non-null, while
 * description and guid may be null.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupContentCarouselVideoFragment {
  val description: String?

  val guid: String?

  val id: String

  val poster: String

  @Deprecated(message = "Use thumbnailAsset")
  val thumbnail: String

  val title: String
}
