package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class PlayerComparisonCategory(
  val rawValue: String,
) {
  STROKES_GAINED("STROKES_GAINED"),
  OFF_TEE("OFF_TEE"),
  APPROACH_GREEN("APPROACH_GREEN"),
  AROUND_GREEN("AROUND_GREEN"),
  PUTTING("PUTTING"),
  SCORING("SCORING"),
  /**
   * An enum value that is only used if the value returned from a server isn't
   * known to this schema version.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Same six values, in the same order, as knownEntries; UNKNOWN__ is left out because it never
     * comes from the schema.
     */
    val type: EnumType = EnumType("PlayerComparisonCategory", kotlin.collections.listOf("STROKES_GAINED", "OFF_TEE", "APPROACH_GREEN", "AROUND_GREEN", "PUTTING", "SCORING"))

    /**
     * A list of all known [PlayerComparisonCategory]s.
     */
    val knownEntries: List<PlayerComparisonCategory>
      get() = listOf(STROKES_GAINED, OFF_TEE, APPROACH_GREEN, AROUND_GREEN, PUTTING, SCORING)

    /**
     * A list of all known [PlayerComparisonCategory]s.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = []))
    /**
     * Builds a new six-element array on each call, without UNKNOWN__.
     */
    fun knownValues(): Array<PlayerComparisonCategory> = knownEntries.toTypedArray()

    /**
     * Exact rawValue match; "putting" or an empty string returns UNKNOWN__ and never throws.
     */
    fun safeValueOf(rawValue: String): PlayerComparisonCategory = entries.firstOrNull { it.rawValue ==
        rawValue} ?: UNKNOWN__
  }
}
