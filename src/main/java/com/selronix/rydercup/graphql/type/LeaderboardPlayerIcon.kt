/*
 * Maps the GraphQL enum LeaderboardPlayerIcon, which lists one value, HOT_STREAK, to Kotlin
 * constants by raw string.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LeaderboardPlayerIcon(
  val rawValue: String,
) {
  HOT_STREAK("HOT_STREAK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "LeaderboardPlayerIcon",
        values = listOf("HOT_STREAK")
        )

    /**
     * Matching is exact and case-sensitive, so "HOT_STREAK" gives HOT_STREAK while "hot_streak"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LeaderboardPlayerIcon =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: List<LeaderboardPlayerIcon>
      get() = listOf(
          HOT_STREAK,
          )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeaderboardPlayerIcon> = knownEntries.toTypedArray()
  }
}
