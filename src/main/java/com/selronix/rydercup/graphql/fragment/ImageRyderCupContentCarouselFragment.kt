/*
 * Merges the carousel item shape with the image shape, so an image item carries its __typename and
 * a nullable url.
 */
package com.selronix.rydercup.graphql.fragment

interface ImageRyderCupContentCarouselFragment : RyderCupContentCarouselFragment,
    RyderCupContentCarouselImageFragment {
  override val url: String?

  override val __typename: String
}
