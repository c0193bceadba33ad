/*
 * Maps the GraphQL enum CupRoundFormat to Kotlin constants holding their schema strings, with
 * UNKNOWN__ catching strings not in the schema.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Supported round formats for a Cup Match.
 */
enum class CupRoundFormat(val rawValue: String) {
    /**
     * Alternate Shot
     */
    ALTERNATE_SHOT("ALTERNATE_SHOT"),

    /**
     * Best Ball
     */
    BEST_BALL("BEST_BALL"),

    /**
     * Singles
     */
    SINGLES("SINGLES"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names only the three schema values; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType(
          "CupRoundFormat",
          listOf("ALTERNATE_SHOT", "BEST_BALL", "SINGLES")
        )

        /**
         * Rebuilt on each read, without UNKNOWN__.
         */
        val knownEntries: List<CupRoundFormat>
          get() = listOf(
            CupRoundFormat.ALTERNATE_SHOT,
            CupRoundFormat.BEST_BALL,
            CupRoundFormat.SINGLES,
          )

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<CupRoundFormat> = knownEntries.toTypedArray()

        /**
         * Case-sensitive exact match over all constants: "SINGLES" gives SINGLES, but "singles"
         * gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): CupRoundFormat = entries.find { it.rawValue == rawValue
                } ?: UNKNOWN__
    }
}
