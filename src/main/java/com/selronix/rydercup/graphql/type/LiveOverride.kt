/*
 * Maps the three LiveOverride schema values to constants. UNKNOWN__ is absent from type and
 * knownEntries and catches any raw string the server sends that none of them match.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class LiveOverride(
  val rawValue: String
) {
  FORCE_ON("FORCE_ON"),
  FORCE_OFF("FORCE_OFF"),
  NORMAL("NORMAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LiveOverride", listOf("FORCE_ON", "FORCE_OFF", "NORMAL"))

    val knownEntries: List<LiveOverride>
      get() = listOf(FORCE_ON, FORCE_OFF, NORMAL)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<LiveOverride> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Compares rawValue exactly, so "force_on" maps to UNKNOWN__ rather than FORCE_ON.
     */
    fun safeValueOf(rawValue: String): LiveOverride = values().firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
