/*
 * Maps the raw strings of the HomePageNewsLayout GraphQL enum to Kotlin constants. Any string
 * outside the four known layouts resolves to UNKNOWN__, which type leaves out of its value list.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * The enums for news layouts
 */
enum class HomePageNewsLayout(val rawValue: String) {
    TWO_UP_LARGE("TWO_UP_LARGE"),
    TWO_UP_SMALL("TWO_UP_SMALL"),
    TWO_UP_TEXT_ONLY("TWO_UP_TEXT_ONLY"),
    THREE_UP_ASSET("THREE_UP_ASSET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<HomePageNewsLayout>
            get() = listOf(TWO_UP_LARGE, TWO_UP_SMALL, TWO_UP_TEXT_ONLY,
                THREE_UP_ASSET)

        /**
         * Copies knownEntries into a new array on every call.
         */
        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HomePageNewsLayout> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "two_up_large" does not match TWO_UP_LARGE and
         * yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): HomePageNewsLayout = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "HomePageNewsLayout",
            values = listOf("TWO_UP_LARGE", "TWO_UP_SMALL", "TWO_UP_TEXT_ONLY", "THREE_UP_ASSET")
        )
    }
}
