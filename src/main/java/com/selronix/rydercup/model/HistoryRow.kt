/*
 * One row of a history table: the year, each side's points as text with a separate half-point
 * flag, and an optional course; the companion supplies fixed sample rows.
 */
package com.selronix.rydercup.model

data class HistoryRow(
    val year: Int,
    val usPoint: String,
    val hasUsHalfPoint: Boolean,
    val euPoint: String,
    val hasEuHalfPoint: Boolean,
    val course: RyderCupCourse?
) {

    companion object {
        /**
         * Built once with the companion; (0..10) gives 11 rows, for years 2025 down to 2015, each
         * with the same scores and Rome course.
         */
        private val mockList = (0..10).map {
            HistoryRow(
                2025 - it, "16", true, "14", true, RyderCupCourse(
                    courseCity = "Rome",
                    courseName = "Rome",
                    countryCode = "ITA",
                    courseState = null,
                    courseCountry = "Italy"
                )
            )
        }

        /**
         * Returns the same list instance on every call.
         */
        fun getMockList() = mockList
    }
}
