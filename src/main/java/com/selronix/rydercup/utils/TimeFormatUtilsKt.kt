/*
 * Maps each relative-time unit to its singular and plural string resource ids;
 * getRelativeTimeDifference looks units up here, and formatTime returns empty text for any unit
 * missing.
 */
package com.selronix.rydercup.utils

import com.selronix.rydercup.R

internal val timeUnitStringRes = mapOf(
    TimeUnitType.HOUR to TimeUnitStringRes(
        singular = R.string.hour,
        plural = R.string.hours
    ),
    TimeUnitType.DAY to TimeUnitStringRes(
        singular = R.string.day,
        plural = R.string.days
    ),
    TimeUnitType.WEEK to TimeUnitStringRes(
        singular = R.string.week,
        plural = R.string.weeks
    ),
    TimeUnitType.MONTH to TimeUnitStringRes(
        singular = R.string.month,
        plural = R.string.months
    ),
    TimeUnitType.YEAR to TimeUnitStringRes(
        singular = R.string.year,
        plural = R.string.years
    )
)
