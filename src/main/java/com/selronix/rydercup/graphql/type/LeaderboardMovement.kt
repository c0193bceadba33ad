/*
 * Maps the GraphQL enum LeaderboardMovement to Kotlin constants by raw string, with UNKNOWN__
 * covering any value not listed.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LeaderboardMovement(
  val rawValue: String,
) {
  UP("UP"),
  DOWN("DOWN"),
  CONSTANT("CONSTANT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "LeaderboardMovement",
        values = listOf("UP", "DOWN", "CONSTANT")
        )

    fun safeValueOf(rawValue: String): LeaderboardMovement =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new list on each read; it holds UP, DOWN and CONSTANT in schema order but never
     * UNKNOWN__.
     */
    public val knownEntries: List<LeaderboardMovement>
      get() = listOf(
          UP,
          DOWN,
          CONSTANT,
          )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeaderboardMovement> = knownEntries.toTypedArray()
  }
}
