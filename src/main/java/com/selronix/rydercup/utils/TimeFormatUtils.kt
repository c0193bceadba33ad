/*
 * Formats timestamps and durations for display: epoch millis to a date string, seconds to a clock
 * string, an elapsed time to a localized relative label, and an ISO date-time to a month-name
 * date. The relative label picks one unit by thresholds, looks up that unit's singular and plural
 * string resources in timeUnitStringRes, and formatTime joins the count with the localized word.
 */
package com.selronix.rydercup.utils

import android.content.Context
import android.util.Log
import com.selronix.rydercup.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeFormatUtils {
    fun convertTimestampToDateString(timestamp: Long): String {
        val date = Date(timestamp)
        // A new formatter is built on each call, using the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(date)
    }

    companion object {

        /**
         * Minutes are padded only when there are no hours: 3725 gives "1:2:05", 65 gives "1:05".
         */
        fun getTimeStringFromSeconds(totalSecs: Int): String {
            val hours = totalSecs / 3600
            val minutes = (totalSecs % 3600) / 60
            val seconds = totalSecs % 60

            return if (hours > 0) {
                String.format("%d:%d:%02d", hours, minutes, seconds)
            } else {
                String.format("%d:%02d", minutes, seconds)
            }
        }

        fun getRelativeTimeDifference(
            sinceTimestamp: Long,
            context: Context
        ): String {
            // A timestamp in the future gives a negative difference and so falls into the first
            // case below.
            val timeDiff = System.currentTimeMillis() - sinceTimestamp
            val timesAgoInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
            val timesAgoInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
            val timesAgoInHours = TimeUnit.MILLISECONDS.toHours(timeDiff)
            val timesAgoInDays = TimeUnit.MILLISECONDS.toDays(timeDiff)
            val timesAgoInWeeks = timesAgoInDays / 7
            val timesAgoInMonths = timesAgoInDays / 30
            val timesAgoInYears = timesAgoInDays / 365

            // Because minutes are floored, anything under 61 minutes counts as just now.
            return if (
                timesAgoInSeconds <= 60 || timesAgoInMinutes <= 60
            ) context.getString(R.string.just_now)
            else {
                // Each branch is reached only when the ones before it fail: 61 minutes gives 1
                // hour, 25 hours gives 1 day, 8 days gives 1 week, 35 days gives 1 month, and 390
                // days gives 1 year.
                if (timesAgoInHours <= 24) {
                    formatTime(
                        value = timesAgoInHours,
                        context = context,
                        unit = timeUnitStringRes[TimeUnitType.HOUR]
                    )
                } else if (timesAgoInDays <= 7) {
                    formatTime(
                        value = timesAgoInDays,
                        context = context,
                        unit = timeUnitStringRes[TimeUnitType.DAY]

                    )
                } else if (timesAgoInWeeks <= 4) {
                    formatTime(
                        value = timesAgoInWeeks,
                        context = context,
                        unit = timeUnitStringRes[TimeUnitType.WEEK]
                    )
                } else if (timesAgoInMonths <= 12) {
                    formatTime(
                        value = timesAgoInMonths,
                        context = context,
                        unit = timeUnitStringRes[TimeUnitType.MONTH]
                    )
                } else {
                    formatTime(
                        value = timesAgoInYears,
                        context = context,
                        unit = timeUnitStringRes[TimeUnitType.YEAR]
                    )
                }
            }
        }

        private fun formatTime(
            value: Long,
            context: Context,
            unit: TimeUnitStringRes?
        ): String {
            // A null unit gives the empty string; only a value of exactly 1 uses the singular
            // resource.
            return unit?.let {
                val label = if (value == 1L) {
                    context.getString(it.singular)
                } else {
                    context.getString(it.plural)
                }
                "$value $label"
            } ?: String.empty
        }

        fun toLastUpdatedFormat(timestamp: String): String {
            try {
                // ISO_DATE_TIME needs a time part, and only the date is kept; the upper-case month
                // name is title-cased, e.g. SEPTEMBER to September.
                val tourDate = LocalDate.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME)
                return "${tourDate.month.toString().titleCase()} ${tourDate.dayOfMonth}, ${tourDate.year}"
            } catch (exception: DateTimeParseException) {
                // On a parse failure the error is logged and the empty string is returned.
                Log.e("Team Rankings", "Last updated date cannot be parsed: ${exception.message}")
                return String.empty
            }
        }
    }

}
