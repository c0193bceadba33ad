package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Course Stats Id
 */
enum class CourseStatsId(val rawValue: String) {
  /**
   * Value for Toughest Course stat.
   */
  TOUGHEST_COURSE("TOUGHEST_COURSE"),
  /**
   * Value for Toughest Holes stat.
   */
  TOUGHEST_HOLES("TOUGHEST_HOLES"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN__ is the local fallback and is excluded from knownEntries and type.
   */
  companion object {
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = entries.filterNot {
      it == UNKNOWN__
    }.toTypedArray()

    val knownEntries: List<CourseStatsId>
      get() = listOf(TOUGHEST_COURSE, TOUGHEST_HOLES)

    /**
     * An exact, case-sensitive match is required; anything else, including an empty string, yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CourseStatsId = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType("CourseStatsId", listOf("TOUGHEST_COURSE", "TOUGHEST_HOLES"))
  }
}
