package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Indicates the direction to show for movement in ranking table
 */
enum class CupRankMovementDirection(val rawValue: String) {
    /**
     * Indicates an upward movement
     */
    UP("UP"),

    /**
     * Indicates an downward movement
     */
    DOWN("DOWN"),

    /**
     * Indicates no movement
     */
    CONSTANT("CONSTANT"),

    /**
     * Indicates that there is no known direction
     */
    UNKNOWN("UNKNOWN"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the schema values only; UNKNOWN here is a real schema value, separate from the
         * UNKNOWN__ fallback.
         */
        val type: EnumType = EnumType(
          "CupRankMovementDirection",
          listOf("UP", "DOWN", "CONSTANT", "UNKNOWN")
        )

        /**
         * The getter builds a fresh list on each access, and UNKNOWN__ is never included.
         */
        val knownEntries: List<CupRankMovementDirection>
          get() = listOf(
            CupRankMovementDirection.UP,
            CupRankMovementDirection.DOWN,
            CupRankMovementDirection.CONSTANT,
            CupRankMovementDirection.UNKNOWN,
          )

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<CupRankMovementDirection> = knownEntries.toTypedArray()

        /**
         * "UNKNOWN" maps to UNKNOWN, while an unrecognised string such as "LEFT" maps to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CupRankMovementDirection = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
