/*
 * Mirrors the GraphQL enum PlayerComparisonDisplay: GRAPH and TABLE are the known values, and
 * UNKNOWN__ catches any other string the server sends.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class PlayerComparisonDisplay(val rawValue: String) {
  GRAPH("GRAPH"),
  TABLE("TABLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PlayerComparisonDisplay",
      listOf(
        "GRAPH",
        "TABLE"
      )
    )

    val knownEntries: List<PlayerComparisonDisplay>
        get() = listOf(
          GRAPH,
          TABLE,
        )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Matches exactly and case-sensitively, so "graph" or an unlisted value returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
