/*
 * Declares a captain's names: a display name plus first and last name.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupCaptainFragment {
  val displayName: String

  val firstName: String

  val lastName: String
}
