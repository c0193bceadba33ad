/*
 * Mirrors the GraphQL TournamentStatus enum in Kotlin and turns any raw string it does not
 * recognize into UNKNOWN__ instead of failing.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TournamentStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    /**
     * This is only a fallback, so it is left out of both type and knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "TournamentStatus",
            listOf(
                "NOT_STARTED",
                "IN_PROGRESS",
                "COMPLETED"
            )
        )

        /**
         * The getter builds a new list on every read.
         */
        val knownEntries: List<TournamentStatus>
            get() = listOf(
                NOT_STARTED,
                IN_PROGRESS,
                COMPLETED
            )

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<TournamentStatus> = knownEntries.toTypedArray()

        /**
         * Scans all constants in order. For example, "CANCELLED" yields UNKNOWN__, and so does the
         * literal "UNKNOWN__".
         */
        fun safeValueOf(rawValue: String): TournamentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
