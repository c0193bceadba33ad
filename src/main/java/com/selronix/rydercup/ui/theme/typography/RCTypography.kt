/*
 * Groups the app's text styles into one immutable holder whose defaults all come from
 * TypographyTokens. LocalTypography exposes it to composition, and a material3 Typography is
 * derived from it. Only the fifteen Material roles are passed on; the extra sizes and the
 * historical styles are reachable only through this class.
 */
package com.selronix.rydercup.ui.theme.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The app's text styles by role; material3 maps the Material roles onto them. */
@Immutable
data class RCTypography(
    val displayLarge: TextStyle = TypographyTokens.DisplayLarge,
    val displayMedium: TextStyle = TypographyTokens.DisplayMedium,
    val displaySmall: TextStyle = TypographyTokens.DisplaySmall,
    val headlineXXLarge: TextStyle = TypographyTokens.HeadlineXXLarge,
    val headlineLarge: TextStyle = TypographyTokens.HeadlineLarge,
    val headlineMedium: TextStyle = TypographyTokens.HeadlineMedium,
    val headlineSmall: TextStyle = TypographyTokens.HeadlineSmall,
    val headlineXSmall: TextStyle = TypographyTokens.HeadlineXSmall,
    val headlineXXSmall: TextStyle = TypographyTokens.HeadlineXXSmall,
    val bodyXLarge: TextStyle = TypographyTokens.BodyXLarge,
    val bodyLarge: TextStyle = TypographyTokens.BodyLarge,
    val bodyMedium: TextStyle = TypographyTokens.BodyMedium,
    val bodySmall: TextStyle = TypographyTokens.BodySmall,
    val bodyXSmall: TextStyle = TypographyTokens.BodyXSmall,
    val titleLarge: TextStyle = TypographyTokens.TitleLarge,
    val titleMedium: TextStyle = TypographyTokens.TitleMedium,
    val titleSmall: TextStyle = TypographyTokens.TitleSmall,
    val labelLarge: TextStyle = TypographyTokens.LabelLarge,
    val labelMedium: TextStyle = TypographyTokens.LabelMedium,
    val labelSmall: TextStyle = TypographyTokens.LabelSmall,
    val historicalXLarge: TextStyle = TypographyTokens.HistoricalXLarge,
    val historicalLarge: TextStyle = TypographyTokens.HistoricalLarge,
    val historicalMedium: TextStyle = TypographyTokens.HistoricalMedium,
    val historicalSmall: TextStyle = TypographyTokens.HistoricalSmall,
    val historicalXSmall: TextStyle = TypographyTokens.HistoricalXSmall,
    val historicalXXSmall: TextStyle = TypographyTokens.HistoricalXXSmall,
) {
    // This is a getter, so each read builds a new Typography from the current fields. A copy()
    // with changed styles is therefore reflected, but the result is never cached.
    val material3: Typography
        get() = Typography(
            displayLarge = displayLarge, displayMedium = displayMedium, displaySmall = displaySmall,
            headlineLarge = headlineLarge, headlineMedium = headlineMedium, headlineSmall = headlineSmall,
            titleLarge = titleLarge, titleMedium = titleMedium, titleSmall = titleSmall,
            bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall,
            labelLarge = labelLarge, labelMedium = labelMedium, labelSmall = labelSmall,
        )
}

/**
 * Because the local is static, providing a new value recomposes the whole subtree under the
 * provider, not only the code that reads it. Code outside any provider gets the default token set.
 */
val LocalTypography = staticCompositionLocalOf { RCTypography() }
