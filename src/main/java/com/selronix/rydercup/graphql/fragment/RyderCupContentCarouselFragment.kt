/*
 * Gives a content carousel item its __typename. Companion extensions narrow the item by safe cast
 * to the video or image item shape, or to the video or image fragment. Each returns null when the
 * item is of the other kind.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupContentCarouselFragment {
  val __typename: String

  companion object {
    fun RyderCupContentCarouselFragment.ryderCupContentCarouselVideoFragment():
        RyderCupContentCarouselVideoFragment? = this as? RyderCupContentCarouselVideoFragment

    fun RyderCupContentCarouselFragment.ryderCupContentCarouselImageFragment():
        RyderCupContentCarouselImageFragment? = this as? RyderCupContentCarouselImageFragment

    fun RyderCupContentCarouselFragment.asVideo(): VideoRyderCupContentCarouselFragment? = this as?
        VideoRyderCupContentCarouselFragment

    fun RyderCupContentCarouselFragment.asImage(): ImageRyderCupContentCarouselFragment? = this as?
        ImageRyderCupContentCarouselFragment
  }
}
