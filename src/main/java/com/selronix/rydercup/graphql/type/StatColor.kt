/*
 * Maps the four StatColor GraphQL strings to constants and sends any unrecognised raw value to
 * UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class StatColor(val rawValue: String) {
  RED("RED"),
  GREEN("GREEN"),
  BLACK("BLACK"),
  GRAY("GRAY"),
  /**
   * This constant is left out of type and knownEntries. safeValueOf returns it for unmatched
   * input.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "StatColor",
      values = listOf("RED", "GREEN", "BLACK", "GRAY")
    )

    val knownEntries: List<StatColor>
      get() = listOf(RED, GREEN, BLACK, GRAY)

    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<StatColor> = knownEntries.toTypedArray()

    /**
     * Finds the constant with the same rawValue. For example, "GRAY" gives GRAY, while "GREY"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StatColor = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
