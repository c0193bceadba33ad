package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Team status of the scorecard for a match on the Ryder Cup Leaderboard
 */
enum class CupLeaderboardTeamStatus(val rawValue: String) {
  /**
   * Match is not one of the explicit values below
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Team is behind in the match
   */
  BEHIND("BEHIND"),
  /**
   * Team is ahead in the match
   */
  LEADS("LEADS"),
  /**
   * Team won the match
   */
  WINS("WINS"),
  /**
   * Teams are tied in the match
   */
  TIED("TIED"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN and UNKNOWN__ are different entries. UNKNOWN is a schema value and is listed in
   * knownEntries, while UNKNOWN__ is only the local fallback.
   */
  companion object {
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = entries.filterNot {
      it == UNKNOWN__
    }.toTypedArray()

    val knownEntries: List<CupLeaderboardTeamStatus>
      get() = listOf(UNKNOWN, BEHIND, LEADS, WINS, TIED)

    /**
     * safeValueOf("UNKNOWN") returns UNKNOWN. Only strings that match no rawValue, such as "LOST",
     * fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CupLeaderboardTeamStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType("CupLeaderboardTeamStatus", listOf("UNKNOWN", "BEHIND", "LEADS", "WINS", "TIED"))
  }
}
