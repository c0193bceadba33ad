/*
 * Maps the GraphQL enum LeaderboardMessageIcon to Kotlin constants by raw string, so safeValueOf
 * never fails on an unlisted value.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LeaderboardMessageIcon(
  val rawValue: String,
) {
  WEATHER("WEATHER"),
  DELAY("DELAY"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "LeaderboardMessageIcon",
        values = listOf("WEATHER", "DELAY", "NONE")
        )

    /**
     * Returns the entry whose rawValue equals the input, so "DELAY" gives DELAY and any other
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LeaderboardMessageIcon =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public val knownEntries: List<LeaderboardMessageIcon>
      get() = listOf(
          WEATHER,
          DELAY,
          NONE,
          )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LeaderboardMessageIcon> = knownEntries.toTypedArray()
  }
}
