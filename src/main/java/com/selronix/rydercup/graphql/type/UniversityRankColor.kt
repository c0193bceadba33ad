/*
 * Mirrors the GraphQL UniversityRankColor enum in Kotlin and maps any raw color string it does not
 * recognize to UNKNOWN__ so that parsing never throws.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class UniversityRankColor(val rawValue: String) {
    GOLD("GOLD"),
    GRAY("GRAY"),
    BLUE("BLUE"),
    BLACK("BLACK"),
    /**
     * This is only a fallback, so it is left out of both type and knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "UniversityRankColor",
            listOf(
                "GOLD",
                "GRAY",
                "BLUE",
                "BLACK"
            )
        )

        /**
         * The getter builds a new four-element list on every read.
         */
        val knownEntries: List<UniversityRankColor>
            get() = listOf(
                GOLD,
                GRAY,
                BLUE,
                BLACK
            )

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<UniversityRankColor> = knownEntries.toTypedArray()

        /**
         * Checks each constant in declaration order. For example, "RED" gives UNKNOWN__, and
         * "gold" also gives UNKNOWN__ because matching is case-sensitive.
         */
        fun safeValueOf(rawValue: String): UniversityRankColor =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
