/*
 * Declares a call to action as a link paired with its text label.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupCTAFragment {
  val link: String

  val text: String
}
