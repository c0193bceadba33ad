/*
 * Maps the raw strings of the HolePickleType GraphQL enum to Kotlin constants, with UNKNOWN__
 * standing in for any string not listed.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

enum class HolePickleType(val rawValue: String) {
    STANDARD("STANDARD"),
    TOURCAST_2D("TOURCAST_2D"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<HolePickleType>
            get() = listOf(STANDARD, TOURCAST_2D)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HolePickleType> = knownEntries.toTypedArray()

        /**
         * Scans every entry, UNKNOWN__ included; an unmatched string such as "3D" yields UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): HolePickleType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists only the known values, leaving out UNKNOWN__ just as knownEntries does.
         */
        val type: EnumType = EnumType(
            name = "HolePickleType",
            values = listOf("STANDARD", "TOURCAST_2D")
        )
    }
}
