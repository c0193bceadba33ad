/*
 * Maps the GraphQL PlayoffScoredType enum to Kotlin constants, with UNKNOWN__ covering any raw
 * value the schema does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class PlayoffScoredType(val rawValue: String) {
  SUDDEN_DEATH("SUDDEN_DEATH"),
  AGGREGATE("AGGREGATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "PlayoffScoredType",
      listOf("SUDDEN_DEATH", "AGGREGATE")
    )

    val knownEntries: List<PlayoffScoredType>
      get() = listOf(SUDDEN_DEATH, AGGREGATE)

    @Deprecated("Use knownEntries instead",
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<PlayoffScoredType> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against every entry, UNKNOWN__ included, so "AGGREGATE" gives
     * AGGREGATE while "aggregate" or an unlisted string falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlayoffScoredType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
