package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a hole has been played.
 */
enum class HolePlayedStatus(val rawValue: String) {
    /**
     * This hole has been played.
     */
    PLAYED("PLAYED"),
    /**
     * This hole has not been played.
     */
    UNPLAYED("UNPLAYED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Builds a new list on each access, holding only PLAYED and UNPLAYED.
         */
        val knownEntries: List<HolePlayedStatus>
            get() = listOf(PLAYED, UNPLAYED)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HolePlayedStatus> = knownEntries.toTypedArray()

        /**
         * Unrecognised strings fall back to UNKNOWN__. Because entries includes UNKNOWN__, passing
         * "UNKNOWN__" itself also returns it.
         */
        fun safeValueOf(rawValue: String): HolePlayedStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "HolePlayedStatus",
            values = listOf("PLAYED", "UNPLAYED")
        )
    }
}
