/*
 * Mirrors a GraphQL enum as a Kotlin enum in which each entry carries its exact wire string in
 * rawValue. Incoming strings become entries by matching against those raw values, and UNKNOWN__
 * catches anything that does not match. The schema descriptor and the known-entries list both
 * leave that catch-all out.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

@Suppress("unused", "EnumEntryName", "SpellCheckingInspection")
enum class PlayerProfileStatCategoryItem(
    val rawValue: String,
) {
    ALL(rawValue = "ALL"),
    STROKES_GAINED(rawValue = "STROKES_GAINED"),
    APPROACH(rawValue = "APPROACH"),
    AROUND_GREEN(rawValue = "AROUND_GREEN"),
    PUTTING(rawValue = "PUTTING"),
    SCORING(rawValue = "SCORING"),
    DRIVING(rawValue = "DRIVING"),
    STREAKS(rawValue = "STREAKS"),
    MONEY_FINISHES(rawValue = "MONEY_FINISHES"),
    POINTS_RANKINGS(rawValue = "POINTS_RANKINGS"),
    PACE_OF_PLAY(rawValue = "PACE_OF_PLAY"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Apollo schema descriptor listing eleven values. This is the same set that knownEntries
         * returns, and UNKNOWN__ is not among them.
         */
        val type = EnumType(
            "PlayerProfileStatCategoryItem", listOf(
                "ALL",
                "STROKES_GAINED",
                "APPROACH",
                "AROUND_GREEN",
                "PUTTING",
                "SCORING",
                "DRIVING",
                "STREAKS",
                "MONEY_FINISHES",
                "POINTS_RANKINGS",
                "PACE_OF_PLAY",
            )
        )

        @Suppress("DEPRECATION")
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<PlayerProfileStatCategoryItem> = knownEntries.toTypedArray()

        val knownEntries: List<PlayerProfileStatCategoryItem>
            get() = listOf(
                ALL,
                STROKES_GAINED,
                APPROACH,
                AROUND_GREEN,
                PUTTING,
                SCORING,
                DRIVING,
                STREAKS,
                MONEY_FINISHES,
                POINTS_RANKINGS,
                PACE_OF_PLAY,
            )

        /**
         * Scans every entry, UNKNOWN__ included, by exact, case-sensitive comparison. So "PUTTING"
         * returns PUTTING, while "putting" or an empty string falls through to UNKNOWN__ instead
         * of throwing.
         */
        fun safeValueOf(rawValue: String): PlayerProfileStatCategoryItem =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
