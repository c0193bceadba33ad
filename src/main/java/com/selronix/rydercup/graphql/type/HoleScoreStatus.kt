package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Status of given hole score. Usually will correspond with the
 * difference in hole score and par.
 */
enum class HoleScoreStatus(val rawValue: String) {
    /**
     * Declaration order is not score order: BIRDIE has ordinal 0, EAGLE 1 and BOGEY 2, so ordinals
     * cannot rank scores.
     */
    BIRDIE("BIRDIE"),
    EAGLE("EAGLE"),
    /**
     * Score was one over par
     */
    BOGEY("BOGEY"),
    /**
     * Score was two over par
     */
    DOUBLE_BOGEY("DOUBLE_BOGEY"),
    PAR("PAR"),
    NONE("NONE"),
    CONCEDED("CONCEDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val knownEntries: List<HoleScoreStatus>
            get() = listOf(BIRDIE, EAGLE, BOGEY, DOUBLE_BOGEY, PAR, NONE, CONCEDED)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<HoleScoreStatus> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): HoleScoreStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Keep this list in step with knownEntries; UNKNOWN__ is deliberately absent from both.
         */
        val type: EnumType = EnumType(
            name = "HoleScoreStatus",
            values = listOf("BIRDIE", "EAGLE", "BOGEY", "DOUBLE_BOGEY", "PAR", "NONE",
                "CONCEDED")
        )
    }
}
