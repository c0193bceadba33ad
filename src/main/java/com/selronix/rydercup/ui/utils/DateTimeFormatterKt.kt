/*
 * Turns times into short display strings: a past epoch-millisecond instant becomes an English
 * relative label, and a second count becomes a clock-style duration.
 */
package com.selronix.rydercup.ui.utils

import java.util.Date
import java.util.concurrent.TimeUnit

fun formatTimeInterval(endDateInMillis: Long): String {
    val date = Date(endDateInMillis)

    val timeAgoInMillis = Date().time - date.time
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeAgoInMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(timeAgoInMillis)
    val days = TimeUnit.MILLISECONDS.toDays(timeAgoInMillis)
    val weeks = days / 7
    val months = days / 30
    val years = days / 365

    return when {
        // Anything under 15 minutes reads as "Just now", and so does any instant in the future.
        timeAgoInMillis < TimeUnit.MINUTES.toMillis(15) -> "Just now"
        minutes < 60 -> "$minutes minute${if (minutes > 1) "s" else ""} ago"
        // Larger units are tested first, so 400 days gives "1 year ago"; from 60 minutes up to a
        // day none of these match and hours are used, e.g. 90 minutes gives "1 hour ago".
        years > 0 -> "$years year${if (years > 1) "s" else ""} ago"
        months > 0 -> "$months month${if (months > 1) "s" else ""} ago"
        weeks > 0 -> "$weeks week${if (weeks > 1) "s" else ""} ago"
        days > 0 -> "$days day${if (days > 1) "s" else ""} ago"
        else -> "$hours hour${if (hours > 1) "s" else ""} ago"
    }
}

/**
 * Hours appear only when non-zero, and minutes are padded only then: 3725 gives "1:02:05", 65
 * gives "1:05".
 */
fun formatSeconds(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60

    val strHours = if (hours > 0) "$hours:" else ""
    val strMinutes = if (hours > 0) String.format("%02d", minutes) else "$minutes"
    val strSeconds = String.format("%02d", remainingSeconds)

    return "$strHours$strMinutes:$strSeconds"
}
