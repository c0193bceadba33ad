package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Various types of hole strokes
 */
enum class HoleStrokeType(val rawValue: String) {
    /**
     * This stroke was a penalty stroke
     */
    PENALTY("PENALTY"),
    /**
     * This stroke was a drop
     */
    DROP("DROP"),
    /**
     * This stroke was a regular stroke
     */
    STROKE("STROKE"),
    /**
     * This stroke was a provisional stroke
     */
    PROVISIONAL("PROVISIONAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<HoleStrokeType>
            get() = listOf(PENALTY, DROP, STROKE, PROVISIONAL)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HoleStrokeType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "penalty" returns UNKNOWN__, not PENALTY. A
         * blank string also gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): HoleStrokeType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * These four names must mirror knownEntries; any value added to the enum belongs in both
         * lists.
         */
        val type: EnumType = EnumType(
            name = "HoleStrokeType",
            values = listOf("PENALTY", "DROP", "STROKE", "PROVISIONAL")
        )
    }
}
