/*
 * Represents a video carousel item that implements both the content carousel fragment and the
 * carousel video fragment, so code written for either can use it.
 */
package com.selronix.rydercup.graphql.fragment

interface VideoRyderCupContentCarouselFragment : RyderCupContentCarouselFragment,
    RyderCupContentCarouselVideoFragment {
  override val description: String?

  override val guid: String?

  override val id: String

  override val poster: String

  @Deprecated(message = "Use thumbnailAsset")
  override val thumbnail: String

  override val title: String

  override val __typename: String
}
