/*
 * Maps the RyderCupEventState enum strings onto Kotlin constants, with UNKNOWN__ absorbing
 * unrecognised strings. The schema descriptor and knownEntries list the six real states, without
 * UNKNOWN__.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class RyderCupEventState(
  val rawValue: String,
) {
  OFF_SEASON("OFF_SEASON"),
  POINTS_RACE("POINTS_RACE"),
  PRE_EVENT("PRE_EVENT"),
  LIVE_WEEK("LIVE_WEEK"),
  LIVE_WEEKEND("LIVE_WEEKEND"),
  POST_EVENT("POST_EVENT"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "RyderCupEventState",
      values = listOf(
        "OFF_SEASON",
        "POINTS_RACE",
        "PRE_EVENT",
        "LIVE_WEEK",
        "LIVE_WEEKEND",
        "POST_EVENT"
      )
    )

    /**
     * The getter builds a new list on every read, so changes a caller makes to the returned list
     * are not shared.
     */
    val knownEntries: List<RyderCupEventState>
      get() = listOf(
        OFF_SEASON,
        POINTS_RACE,
        PRE_EVENT,
        LIVE_WEEK,
        LIVE_WEEKEND,
        POST_EVENT
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RyderCupEventState> = knownEntries.toTypedArray()

    /**
     * Scans all seven constants and compares strings exactly. For example, "LIVE_WEEK" gives
     * LIVE_WEEK, and "live_week" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RyderCupEventState = RyderCupEventState.entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
