/*
 * Maps the raw strings of the HomePageProgramStandingLayout GraphQL enum to Kotlin constants.
 * safeValueOf resolves a string to a constant or UNKNOWN__, and type describes the five known
 * layouts to the GraphQL runtime.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * The enums for program standing layouts
 */
enum class HomePageProgramStandingLayout(val rawValue: String) {
    TWO_STANDINGS("TWO_STANDINGS"),
    SHORT("SHORT"),
    NORMAL("NORMAL"),
    FIELD_PROMO_SECTION("FIELD_PROMO_SECTION"),
    SIGNATURE_EVENT_STANDINGS("SIGNATURE_EVENT_STANDINGS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Excludes UNKNOWN__; keep this list matching the values given in type.
         */
        val knownEntries: List<HomePageProgramStandingLayout>
            get() = listOf(TWO_STANDINGS, SHORT, NORMAL,
                FIELD_PROMO_SECTION, SIGNATURE_EVENT_STANDINGS)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HomePageProgramStandingLayout> = knownEntries.toTypedArray()

        /**
         * Scans entries in declaration order; a string with no exact match, for example "LONG",
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): HomePageProgramStandingLayout = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "HomePageProgramStandingLayout",
            values = listOf("TWO_STANDINGS", "SHORT", "NORMAL", "FIELD_PROMO_SECTION",
                "SIGNATURE_EVENT_STANDINGS")
        )
    }
}
