/*
 * Maps the IntegrationPartner schema enum, which has one known value, GOLFWRX. A fallback constant
 * covers any other raw string.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class IntegrationPartner(val rawValue: String) {
  GOLFWRX("GOLFWRX"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("IntegrationPartner", listOf(
        "GOLFWRX"))

    val knownEntries: List<IntegrationPartner>
      get() = listOf(
          GOLFWRX)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<IntegrationPartner> = knownEntries.toTypedArray()

    /**
     * Exact string match: "GOLFWRX" returns GOLFWRX, and anything else, including "golfwrx",
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IntegrationPartner = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
