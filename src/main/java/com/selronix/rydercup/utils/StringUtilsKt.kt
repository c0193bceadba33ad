/*
 * String helpers for an empty-string constant, team lookup by country name, and title-casing of
 * route keys and phrases.
 */
package com.selronix.rydercup.utils

import com.selronix.rydercup.model.Team
import java.util.Locale

val String.Companion.empty: String
    get() = ""

/**
 * Only the exact text "United States" maps to US; every other string, the empty one included, maps
 * to EU.
 */
val String.team: Team
    get() = if (this == "United States") Team.US else Team.EU

fun String.parseNavScreenTitle(): String {
    // Drops any path and query, then title-cases the underscore parts: "player_stats/42?x=1" gives
    // "Player Stats".
    val screenTitleKey = this.substringBefore("/").substringBefore("?")
    return screenTitleKey.split("_").joinToString(" ") { it.lowercase().replaceFirstChar { it.uppercase() } }
}

fun String.titleCase(): String = if (isBlank()) ""
else split(" ").joinToString(" ") {
    when {
        // Longer words are lower-cased after their first letter, so "USA" becomes "Usa".
        it.length <= 1 -> if (it.isNotEmpty()) it[0].run { if (isLowerCase()) titlecase() else toString() } + it.substring(1) else it
        else -> it.substring(0, 1).uppercase() + it.substring(1).lowercase()
    }
}

/**
 * Function form of String.empty, for callers that write String.getEmpty().
 */
@JvmName("emptyString")
fun String.Companion.getEmpty(): String = empty
