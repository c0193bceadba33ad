/*
 * Maps the GraphQL TGLMatchStatus enum's raw strings to Kotlin entries, returning UNKNOWN__ for
 * any string outside the known set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "ktlint:standard:enum-entry-name-case")
enum class TGLMatchStatus(val rawValue: String) {
    UNKNOWN("UNKNOWN"),
    UPCOMING("UPCOMING"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETE("COMPLETE"),

    //
    // Represents unknown enum value.
    //
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds every entry except the UNKNOWN__ fallback; UNKNOWN is a real schema value and
         * stays in.
         */
        val knownEntries = entries - UNKNOWN__

        fun safeValueOf(rawValue: String): TGLMatchStatus {
            // The match is exact and case-sensitive: "COMPLETE" gives COMPLETE, but "complete"
            // gives UNKNOWN__.
            return knownEntries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<TGLMatchStatus> {
            return knownEntries.toTypedArray()
        }

        //
        // The type information of the enum.
        //
        val type: EnumType = EnumType(
                name = "TGLMatchStatus",
                values = listOf("UNKNOWN","UPCOMING","IN_PROGRESS","COMPLETE")
            )
    }
}
