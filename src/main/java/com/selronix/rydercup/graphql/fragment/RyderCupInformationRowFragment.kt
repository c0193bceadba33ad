/*
 * Declares a row's display text and the integer that orders it on a leaderboard.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupInformationRowFragment {
  val displayText: String

  val leaderboardSortOrder: Int
}
