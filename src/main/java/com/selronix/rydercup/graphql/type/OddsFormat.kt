/*
 * Mirrors the GraphQL enum OddsFormat: each constant carries its wire string in rawValue, and
 * UNKNOWN__ takes any string this client does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class OddsFormat(
  val rawValue: String,
) {
  MONEYLINE("MONEYLINE"),

  FRACTIONAL("FRACTIONAL"),

  DECIMAL("DECIMAL"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the three server values, so UNKNOWN__ exists on the client side alone.
     */
    val type: EnumType = EnumType("OddsFormat", listOf("MONEYLINE", "FRACTIONAL", "DECIMAL"))

    /**
     * Builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<OddsFormat>
      get() = listOf(
        MONEYLINE,
      FRACTIONAL,
      DECIMAL,
        )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(
        expression = "this.knownEntries", imports = []))
    fun knownValues():
        Array<OddsFormat> = knownEntries.toTypedArray()

    /**
     * A string such as "AMERICAN" matches no rawValue and returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): OddsFormat {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
