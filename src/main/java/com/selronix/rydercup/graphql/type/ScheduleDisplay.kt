/*
 * Converts the GraphQL ScheduleDisplay enum to Kotlin constants, falling back to UNKNOWN__ for raw
 * values it does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Schedule display option
 */
enum class ScheduleDisplay(val rawValue: String) {
  SHOW("SHOW"),

  SHOW_NO_LINK("SHOW_NO_LINK"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ScheduleDisplay",
      listOf(
        "SHOW",
        "SHOW_NO_LINK"
      )
    )

    /**
     * Returns a fresh list on each access, holding the known constants but not UNKNOWN__.
     */
    val knownEntries: List<com.selronix.rydercup.graphql.type.ScheduleDisplay>
      get() = listOf(
        SHOW,
        SHOW_NO_LINK
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<com.selronix.rydercup.graphql.type.ScheduleDisplay> = knownEntries.toTypedArray()

    /**
     * Unlike valueOf, never throws: "SHOW_NO_LINK" returns SHOW_NO_LINK, and an unmatched string
     * such as "HIDE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): com.selronix.rydercup.graphql.type.ScheduleDisplay = com.selronix.rydercup.graphql.type.ScheduleDisplay.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
