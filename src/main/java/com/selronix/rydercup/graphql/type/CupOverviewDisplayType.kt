package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Options for overview display in OOM.
 */
enum class CupOverviewDisplayType(val rawValue: String) {
    /**
     * Team percentage to win and current score
     */
    PROGRESS("PROGRESS"),

    /**
     * Current score only
     */
    POINTS_ONLY("POINTS_ONLY"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the schema values only; UNKNOWN__ is left out because it is a client-side
         * fallback.
         */
        val type: EnumType = EnumType(
          "CupOverviewDisplayType",
          listOf("PROGRESS", "POINTS_ONLY")
        )

        val knownEntries: List<CupOverviewDisplayType>
          get() = listOf(
            CupOverviewDisplayType.PROGRESS,
            CupOverviewDisplayType.POINTS_ONLY,
          )

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<CupOverviewDisplayType> = knownEntries.toTypedArray()

        /**
         * Exact, case-sensitive match on rawValue; any unrecognised string, e.g. "progress",
         * yields UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): CupOverviewDisplayType = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
