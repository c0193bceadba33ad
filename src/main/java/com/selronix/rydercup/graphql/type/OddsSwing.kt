/*
 * Mirrors the GraphQL enum OddsSwing with values UP, DOWN and CONSTANT, plus UNKNOWN__ for strings
 * outside that set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class OddsSwing(
  val rawValue: String,
) {
  UP("UP"),

  DOWN("DOWN"),

  CONSTANT("CONSTANT"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OddsSwing", listOf("UP", "DOWN", "CONSTANT"))

    val knownEntries: List<OddsSwing>
      get() = listOf(
        UP,
      DOWN,
      CONSTANT,
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(
        expression = "this.knownEntries", imports = []))
    fun knownValues():
        Array<OddsSwing> = knownEntries.toTypedArray()

    /**
     * Scans entries in declaration order; a string that matches none, such as "FLAT", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OddsSwing {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
