/*
 * Declares an image carousel item's single field, a url that may be null.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupContentCarouselImageFragment {
  val url: String?
}
