/*
 * Declares rich text as a list of segments. Each segment has a nullable value and a __typename,
 * and a companion extension casts it to RyderCupSegmentsFragment.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupInfoTextFragment {
  val segments: List<Segment>

  interface Segment : RyderCupSegmentsFragment {
    override val value: String?

    val __typename: String

    companion object {
      fun Segment.ryderCupSegmentsFragment(): RyderCupSegmentsFragment? = this as?
          RyderCupSegmentsFragment
    }
  }
}
