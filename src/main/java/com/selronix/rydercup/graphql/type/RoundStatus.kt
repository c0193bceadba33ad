/*
 * Mirrors the GraphQL enum RoundStatus with six known round states plus UNKNOWN__, which is in
 * entries but not in the schema type's values or knownEntries.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *
 * The different statuses of the round.
 *
 */
enum class RoundStatus(
  val rawValue: String
) {
  IN_PROGRESS("IN_PROGRESS"),
  SUSPENDED("SUSPENDED"),
  COMPLETE("COMPLETE"),
  OFFICIAL("OFFICIAL"),
  GROUPINGS_OFFICIAL("GROUPINGS_OFFICIAL"),
  UPCOMING("UPCOMING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RoundStatus",
      values = listOf(
          "IN_PROGRESS",
          "SUSPENDED",
          "COMPLETE",
          "OFFICIAL",
          "GROUPINGS_OFFICIAL",
          "UPCOMING"
      )
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RoundStatus> = knownEntries.toTypedArray()
    /**
     * Builds a new list on each access, holding the six schema values in declaration order without
     * UNKNOWN__.
     */
    val knownEntries: List<RoundStatus>
      get() = listOf(
      IN_PROGRESS,SUSPENDED,COMPLETE,OFFICIAL,GROUPINGS_OFFICIAL,UPCOMING)
    /**
     * For example "OFFICIAL" maps to OFFICIAL, while an unlisted status string maps to UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): RoundStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
