/*
 * Holds captain, captain picks and vice captains as plain strings, and renders each as styled
 * text: a bold label followed by the value in normal-weight darkGrey.
 */
package com.selronix.rydercup.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.selronix.rydercup.ui.theme.darkGrey

data class Captains(
    val captain: String,
    val captainPicks: String,
    val viceCaptains: String,
) {

    companion object {
        val mock = Captains(
            captain = "Lore Ipsum",
            captainPicks = "Lorem Ipsum Dolor Sit Amet",
            viceCaptains = "Lorem Ipsum, Dolor Sit Amet, Lorem Ipsum, Dolor Sit Amet, Lorem Ipsum"
        )
    }

    /**
     * Each span covers only its own append, so ("Captain: ", "Lore Ipsum") gives a bold "Captain:
     * " then a grey "Lore Ipsum".
     */
    fun toDisplayFormat(prefix: String, suffix: String): AnnotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(prefix)
        }
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal, color = darkGrey)) {
            append(suffix)
        }
    }

    /**
     * These getters rebuild the AnnotatedString on every read rather than caching it.
     */
    val displayCaptain get() = toDisplayFormat("Captain: ", captain)
    val displayCaptainPicks get() = toDisplayFormat("Captain picks: ", captainPicks)
    val displayViceCaptains get() = toDisplayFormat("Vice captains: ", viceCaptains)

}
