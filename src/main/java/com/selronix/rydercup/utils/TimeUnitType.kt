/*
 * Lists the units a relative-time label can use, keying timeUnitStringRes.
 */
package com.selronix.rydercup.utils

internal enum class TimeUnitType {
    HOUR, DAY, WEEK, MONTH, YEAR
}
