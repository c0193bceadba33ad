/*
 * Turns raw enum strings into StatDetailQueryType values, with UNKNOWN__ catching anything
 * unrecognised; the EnumType descriptor and knownEntries hold only EVENT_ONLY and THROUGH_EVENT.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class StatDetailQueryType(val rawValue: String) {
  EVENT_ONLY(rawValue = "EVENT_ONLY"),
  THROUGH_EVENT(rawValue = "THROUGH_EVENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "StatDetailQueryType",
      listOf(
      "EVENT_ONLY",
      "THROUGH_EVENT"
      )
    )

    /**
     * Builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<StatDetailQueryType>
      get() = listOf(
        EVENT_ONLY,
        THROUGH_EVENT
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    fun knownValues(): Array<StatDetailQueryType> = knownEntries.toTypedArray()

    /**
     * Scans all entries, so unmatched input such as "FOO" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StatDetailQueryType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
