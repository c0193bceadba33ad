/*
 * Maps the raw strings of the PlayerState GraphQL enum onto Kotlin constants, with UNKNOWN__
 * standing for any value this schema does not list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNCHECKED_CAST")
enum class PlayerState(val rawValue: kotlin.String) {
  CUT(rawValue = "CUT"),
  ACTIVE(rawValue = "ACTIVE"),
  WITHDRAWN(rawValue = "WITHDRAWN"),
  DISQUALIFIED(rawValue = "DISQUALIFIED"),
  NOT_STARTED(rawValue = "NOT_STARTED"),
  BETWEEN_ROUNDS(rawValue = "BETWEEN_ROUNDS"),
  COMPLETE(rawValue = "COMPLETE"),
  /**
   * An enum value that is not defined in the current version of the schema.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * Describes the schema's seven values for the Apollo runtime and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType(name = "PlayerState", values = listOf(
        "CUT",
        "ACTIVE",
        "WITHDRAWN",
        "DISQUALIFIED",
        "NOT_STARTED",
        "BETWEEN_ROUNDS",
        "COMPLETE"
      ))

    /**
     * Returns a fresh list on every access, excluding UNKNOWN__.
     */
    val knownEntries: List<PlayerState>
      get() = listOf(
    CUT,
    ACTIVE,
    WITHDRAWN,
    DISQUALIFIED,
    NOT_STARTED,
    BETWEEN_ROUNDS,
    COMPLETE
    )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PlayerState> = knownEntries.toTypedArray()

    /**
     * Case-sensitive scan of all entries: "COMPLETE" gives COMPLETE, while "complete" or "RETIRED"
     * fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): PlayerState = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
