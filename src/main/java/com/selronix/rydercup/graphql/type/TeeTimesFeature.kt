/*
 * Maps the GraphQL enum TeeTimesFeature to Kotlin constants that each carry their schema string as
 * rawValue, with UNKNOWN__ standing in for any string the schema list omits.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TeeTimesFeature(val rawValue: String) {
  GROUPINGS("GROUPINGS"),
  GROUP_TRACKER("GROUP_TRACKER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TeeTimesFeature", listOf("GROUPINGS", "GROUP_TRACKER"))

    val knownEntries: List<TeeTimesFeature>
      get() = listOf(GROUPINGS, GROUP_TRACKER)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TeeTimesFeature> = knownEntries.toTypedArray()

    /**
     * Scans every constant, UNKNOWN__ included, for an exact case-sensitive match, so "groupings"
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
