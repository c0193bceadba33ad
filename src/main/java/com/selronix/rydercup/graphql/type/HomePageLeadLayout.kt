/*
 * Maps the raw strings of the HomePageLeadLayout GraphQL enum to Kotlin constants. safeValueOf
 * turns a string into a constant and falls back to UNKNOWN__, while type describes the six known
 * values to the GraphQL runtime.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * The enums for lead layouts
 */
enum class HomePageLeadLayout(val rawValue: String) {
    HERO_STORY("HERO_STORY"),
    HALF_HERO("HALF_HERO"),
    HERO_STATUS("HERO_STATUS"),
    HALF_HERO_STACK("HALF_HERO_STACK"),
    PLAYER_STORIES("PLAYER_STORIES"),
    TOPIC_STORIES("TOPIC_STORIES"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Builds a new list on each access; its members must stay in step with the values listed
         * in type.
         */
        val knownEntries: List<HomePageLeadLayout>
            get() = listOf(HERO_STORY, HALF_HERO, HERO_STATUS,
                HALF_HERO_STACK, PLAYER_STORIES, TOPIC_STORIES)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HomePageLeadLayout> = knownEntries.toTypedArray()

        /**
         * Unrecognized input such as "FULL_HERO" returns UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): HomePageLeadLayout = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "HomePageLeadLayout",
            values = listOf("HERO_STORY", "HALF_HERO", "HERO_STATUS", "HALF_HERO_STACK",
                "PLAYER_STORIES", "TOPIC_STORIES")
        )
    }
}
