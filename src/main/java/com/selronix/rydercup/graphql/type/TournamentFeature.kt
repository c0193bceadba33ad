/*
 * Maps the TournamentFeature GraphQL enum onto Kotlin constants, and safeValueOf turns any raw
 * value that no other constant matches into UNKNOWN__ instead of failing.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TournamentFeature(
  val rawValue: String,
) {
  COURSE_STATS("COURSE_STATS"),
  PAST_RESULTS("PAST_RESULTS"),
  OVERVIEW("OVERVIEW"),
  FIELD("FIELD"),
  TEE_TIMES("TEE_TIMES"),
  ODDS("ODDS"),
  STANDINGS("STANDINGS"),
  FEDEXFALL_STANDINGS("FEDEXFALL_STANDINGS"),
  TOURCAST("TOURCAST"),
  GROUP_STAGE("GROUP_STAGE"),
  LEADERBOARD("LEADERBOARD"),
  RECAP("RECAP"),
  SIGNATURE_STANDINGS("SIGNATURE_STANDINGS"),
  CUP_TEAMS("CUP_TEAMS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Recomputed on every access and leaves out UNKNOWN__. A new constant has to be added here and
     * to the EnumType values below, or the three lists fall out of step.
     */
    val knownEntries: List<TournamentFeature>
      get() = listOf(
          TournamentFeature.COURSE_STATS, TournamentFeature.PAST_RESULTS, TournamentFeature.OVERVIEW,
          TournamentFeature.FIELD, TournamentFeature.TEE_TIMES, TournamentFeature.ODDS,
          TournamentFeature.STANDINGS, TournamentFeature.FEDEXFALL_STANDINGS, TournamentFeature.TOURCAST,
          TournamentFeature.GROUP_STAGE, TournamentFeature.LEADERBOARD, TournamentFeature.RECAP,
          TournamentFeature.SIGNATURE_STANDINGS, TournamentFeature.CUP_TEAMS)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Searches all entries linearly by exact rawValue. For example, "TEE_TIMES" returns TEE_TIMES,
     * while "tee_times" or an unlisted name returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = TournamentFeature.entries.firstOrNull { it.rawValue == rawValue } ?: TournamentFeature.UNKNOWN__

    /**
     * Holds the fourteen schema names in declaration order and, like knownEntries, leaves out
     * UNKNOWN__.
     */
    val type: EnumType = EnumType(
        name = "TournamentFeature",
        values = listOf("COURSE_STATS", "PAST_RESULTS", "OVERVIEW", "FIELD", "TEE_TIMES", "ODDS",
            "STANDINGS", "FEDEXFALL_STANDINGS", "TOURCAST", "GROUP_STAGE", "LEADERBOARD", "RECAP",
            "SIGNATURE_STANDINGS", "CUP_TEAMS")
    )
  }
}
