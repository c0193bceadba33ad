/*
 * Combines a team-rankings row with the information-row fields: display text and an integer
 * leaderboard sort order.
 */
package com.selronix.rydercup.graphql.fragment

interface InformationRowRyderCupTeamRankingsRow : RyderCupTeamRankingsRow,
    RyderCupInformationRowFragment {
  override val displayText: String

  override val leaderboardSortOrder: Int

  override val __typename: String
}
