/*
 * Models the GroupHoleLocation schema enum, with UNKNOWN__ as the fallback when no entry matches a
 * raw value.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GroupHoleLocation(val rawValue: String) {
  UNKNOWN("UNKNOWN"),

  TEE("TEE"),

  FAIRWAY("FAIRWAY"),

  GREEN("GREEN"),

  COMPLETE("COMPLETE"),

  NOT_STARTED("NOT_STARTED"),

  /**
   * Absent from the EnumType value list and from knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GroupHoleLocation", listOf("UNKNOWN", "TEE", "FAIRWAY", "GREEN", "COMPLETE", "NOT_STARTED"))

    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    val knownEntries: List<GroupHoleLocation>
      get() = listOf(
          UNKNOWN,
          TEE,
          FAIRWAY,
          GREEN,
          COMPLETE,
          NOT_STARTED
      )

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith(
            expression = "this.knownEntries",
        ),
    )
    fun knownValues(): Array<GroupHoleLocation> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "GREEN" gives GREEN, but "green" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GroupHoleLocation = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__}
}
