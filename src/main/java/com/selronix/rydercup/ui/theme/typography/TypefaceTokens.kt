/*
 * Defines the font families the type tokens use. Gotham and plain each declare a regular and a
 * medium face, while whitman and brand declare only a regular face, so a Medium request on those
 * two has no matching face of its own.
 */
package com.selronix.rydercup.ui.theme.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.selronix.rydercup.R

/** The app's font families and the two weights the type scale uses. */
object TypefaceTokens {
    val gotham = FontFamily(Font(R.font.gotham_regular, FontWeight.Normal), Font(R.font.gotham_medium, FontWeight.Medium))
    val whitman = FontFamily(Font(R.font.whitman_regular, FontWeight.Normal))
    val brand = FontFamily(Font(R.font.brand_regular, FontWeight.Normal))
    val plain = FontFamily(Font(R.font.plain_regular, FontWeight.Normal), Font(R.font.plain_medium, FontWeight.Medium))
    /**
     * These are aliases of the Compose weights that match the two faces the families declare.
     */
    val weightRegular = FontWeight.Normal
    val weightMedium = FontWeight.Medium
}
