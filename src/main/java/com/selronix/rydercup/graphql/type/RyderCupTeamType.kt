/*
 * Maps the GraphQL enum RyderCupTeamType to Kotlin constants, with UNKNOWN__ catching any raw
 * string that the schema list lacks.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Ryder Cup Team Type
 */
enum class RyderCupTeamType(val rawValue: String) {
  USA("USA"),

  EUROPE("EUROPE"),

  BOTH("BOTH"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "RyderCupTeamType",
      listOf(
        "USA",
        "EUROPE",
        "BOTH"
      )
    )

    /**
     * Built anew on each read and leaves out UNKNOWN__, so it holds the same constants as the
     * names in type.
     */
    val knownEntries: List<com.selronix.rydercup.graphql.type.RyderCupTeamType>
      get() = listOf(
        USA,
        EUROPE,
        BOTH
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<com.selronix.rydercup.graphql.type.RyderCupTeamType> = knownEntries.toTypedArray()

    /**
     * Scans every constant, UNKNOWN__ included, with case-sensitive matching: "EUROPE" gives
     * EUROPE, while "europe" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): com.selronix.rydercup.graphql.type.RyderCupTeamType = com.selronix.rydercup.graphql.type.RyderCupTeamType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
