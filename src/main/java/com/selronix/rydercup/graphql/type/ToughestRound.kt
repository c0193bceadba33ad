/*
 * Maps the GraphQL enum ToughestRound to constants whose rawValue equals their name, with
 * UNKNOWN__ as the fallback for unlisted strings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Value representing a round of a tournament.
 */
enum class ToughestRound(val rawValue: String) {
  ALL("ALL"),
  ONE("ONE"),
  TWO("TWO"),
  THREE("THREE"),
  FOUR("FOUR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the five schema values and leaves out UNKNOWN__, so it matches knownEntries.
     */
    val type: EnumType = EnumType("ToughestRound", listOf("ALL", "ONE", "TWO", "THREE",
        "FOUR"))

    val knownEntries: List<ToughestRound>
      get() = listOf(ALL, ONE, TWO, THREE, FOUR)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ToughestRound> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and is case-sensitive, so "TWO" yields TWO while "2" or "two"
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
