/*
 * Maps the three LiveStatus schema values to constants, with UNKNOWN__ as the fallback for
 * unmatched raw strings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LiveStatus(
  val rawValue: String
) {
  LIVE("LIVE"),
  UPCOMING("UPCOMING"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LiveStatus", listOf("LIVE", "UPCOMING", "NONE"))

    val knownEntries: List<LiveStatus>
      get() = listOf(LIVE, UPCOMING, NONE)

    /**
     * Drops UNKNOWN__ from values(), giving the same three entries as knownEntries but in a new
     * array on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LiveStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun safeValueOf(rawValue: String): LiveStatus = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
