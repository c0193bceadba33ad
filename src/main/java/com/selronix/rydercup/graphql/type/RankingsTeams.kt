package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * The list of possible values for Ryder cup teams.
 *
 * Context: Represents each team (EU and USA)
 *
 */
enum class RankingsTeams(
  val rawValue: String
) {
  USA("USA"),
  EUROPE("EUROPE"),
  /**
   * Catch-all for unrecognized team strings; absent from type.values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RankingsTeams",
      values = listOf(
          "USA",
          "EUROPE"
      )
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RankingsTeams> = knownEntries.toTypedArray()
    val knownEntries: List<RankingsTeams>
      get() = listOf(
      USA,EUROPE)
    /**
     * Never throws: "usa" (wrong case) yields UNKNOWN__, and the literal "UNKNOWN__" also maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RankingsTeams = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
