package com.selronix.rydercup.ui.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Each style here is a copy of DefaultTextStyle with up to five attributes replaced: size, weight,
 * font family, line height and letter spacing. Anything else, such as color or alignment, comes
 * from DefaultTextStyle. The vals are built once, in declaration order, the first time
 * TypographyTokens is touched.
 */
object TypographyTokens {
    /**
     * Each style reads only the TypeScaleTokens entries with its own prefix, for example
     * displayLarge for DisplayLarge. A new style should set all five named arguments from one
     * prefix, unless it deliberately keeps a default the way the two largest historical styles do.
     */
    val DisplayLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.displayLargeSize,
            fontWeight = TypeScaleTokens.displayLargeWeight,
            fontFamily = TypeScaleTokens.displayLargeFont,
            lineHeight = TypeScaleTokens.displayLargeLineHeight,
            letterSpacing = TypeScaleTokens.displayLargeTracking
        )

    val DisplayMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.displayMediumSize,
            fontWeight = TypeScaleTokens.displayMediumWeight,
            fontFamily = TypeScaleTokens.displayMediumFont,
            lineHeight = TypeScaleTokens.displayMediumLineHeight,
            letterSpacing = TypeScaleTokens.displayMediumTracking
        )

    val DisplaySmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.displaySmallSize,
            fontWeight = TypeScaleTokens.displaySmallWeight,
            fontFamily = TypeScaleTokens.displaySmallFont,
            lineHeight = TypeScaleTokens.displaySmallLineHeight,
            letterSpacing = TypeScaleTokens.displaySmallTracking
        )

    /**
     * The headline scale runs XXLarge, Large, Medium, Small, XSmall, XXSmall. Callers pick by
     * name, so renaming a val here breaks every use site rather than shifting sizes.
     */
    val HeadlineXXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineXXLargeSize,
            fontWeight = TypeScaleTokens.headlineXXLargeWeight,
            fontFamily = TypeScaleTokens.headlineXXLargeFont,
            lineHeight = TypeScaleTokens.headlineXXLargeLineHeight,
            letterSpacing = TypeScaleTokens.headlineXXLargeTracking
        )

    val HeadlineLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineLargeSize,
            fontWeight = TypeScaleTokens.headlineLargeWeight,
            fontFamily = TypeScaleTokens.headlineLargeFont,
            lineHeight = TypeScaleTokens.headlineLargeLineHeight,
            letterSpacing = TypeScaleTokens.headlineLargeTracking
        )

    val HeadlineMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineMediumSize,
            fontWeight = TypeScaleTokens.headlineMediumWeight,
            fontFamily = TypeScaleTokens.headlineMediumFont,
            lineHeight = TypeScaleTokens.headlineMediumLineHeight,
            letterSpacing = TypeScaleTokens.headlineMediumTracking
        )

    val HeadlineSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineSmallSize,
            fontWeight = TypeScaleTokens.headlineSmallWeight,
            fontFamily = TypeScaleTokens.headlineSmallFont,
            lineHeight = TypeScaleTokens.headlineSmallLineHeight,
            letterSpacing = TypeScaleTokens.headlineSmallTracking
        )

    val HeadlineXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineXSmallSize,
            fontWeight = TypeScaleTokens.headlineXSmallWeight,
            fontFamily = TypeScaleTokens.headlineXSmallFont,
            lineHeight = TypeScaleTokens.headlineXSmallLineHeight,
            letterSpacing = TypeScaleTokens.headlineXSmallTracking
        )

    val HeadlineXXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.headlineXXSmallSize,
            fontWeight = TypeScaleTokens.headlineXXSmallWeight,
            fontFamily = TypeScaleTokens.headlineXXSmallFont,
            lineHeight = TypeScaleTokens.headlineXXSmallLineHeight,
            letterSpacing = TypeScaleTokens.headlineXXSmallTracking
        )

    /**
     * The body scale runs XLarge down to XSmall, each with its own tracking token.
     */
    val BodyXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.bodyXLargeSize,
            fontWeight = TypeScaleTokens.bodyXLargeWeight,
            fontFamily = TypeScaleTokens.bodyXLargeFont,
            lineHeight = TypeScaleTokens.bodyXLargeLineHeight,
            letterSpacing = TypeScaleTokens.bodyXLargeTracking
        )

    val BodyLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.bodyLargeSize,
            fontWeight = TypeScaleTokens.bodyLargeWeight,
            fontFamily = TypeScaleTokens.bodyLargeFont,
            lineHeight = TypeScaleTokens.bodyLargeLineHeight,
            letterSpacing = TypeScaleTokens.bodyLargeTracking
        )

    val BodyMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.bodyMediumSize,
            fontWeight = TypeScaleTokens.bodyMediumWeight,
            fontFamily = TypeScaleTokens.bodyMediumFont,
            lineHeight = TypeScaleTokens.bodyMediumLineHeight,
            letterSpacing = TypeScaleTokens.bodyMediumTracking
        )

    val BodySmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.bodySmallSize,
            fontWeight = TypeScaleTokens.bodySmallWeight,
            fontFamily = TypeScaleTokens.bodySmallFont,
            lineHeight = TypeScaleTokens.bodySmallLineHeight,
            letterSpacing = TypeScaleTokens.bodySmallTracking
        )

    val BodyXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.bodyXSmallSize,
            fontWeight = TypeScaleTokens.bodyXSmallWeight,
            fontFamily = TypeScaleTokens.bodyXSmallFont,
            lineHeight = TypeScaleTokens.bodyXSmallLineHeight,
            letterSpacing = TypeScaleTokens.bodyXSmallTracking
        )

    val LabelLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.labelLargeSize,
            fontWeight = TypeScaleTokens.labelLargeWeight,
            fontFamily = TypeScaleTokens.labelLargeFont,
            lineHeight = TypeScaleTokens.labelLargeLineHeight,
            letterSpacing = TypeScaleTokens.labelLargeTracking
        )

    val LabelMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.labelMediumSize,
            fontWeight = TypeScaleTokens.labelMediumWeight,
            fontFamily = TypeScaleTokens.labelMediumFont,
            lineHeight = TypeScaleTokens.labelMediumLineHeight,
            letterSpacing = TypeScaleTokens.labelMediumTracking
        )

    val LabelSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.labelSmallSize,
            fontWeight = TypeScaleTokens.labelSmallWeight,
            fontFamily = TypeScaleTokens.labelSmallFont,
            lineHeight = TypeScaleTokens.labelSmallLineHeight,
            letterSpacing = TypeScaleTokens.labelSmallTracking
        )

    val TitleLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.titleLargeSize,
            fontWeight = TypeScaleTokens.titleLargeWeight,
            fontFamily = TypeScaleTokens.titleLargeFont,
            lineHeight = TypeScaleTokens.titleLargeLineHeight,
            letterSpacing = TypeScaleTokens.titleLargeTracking
        )

    val TitleMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.titleMediumSize,
            fontWeight = TypeScaleTokens.titleMediumWeight,
            fontFamily = TypeScaleTokens.titleMediumFont,
            lineHeight = TypeScaleTokens.titleMediumLineHeight,
            letterSpacing = TypeScaleTokens.titleMediumTracking
        )

    val TitleSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.titleSmallSize,
            fontWeight = TypeScaleTokens.titleSmallWeight,
            fontFamily = TypeScaleTokens.titleSmallFont,
            lineHeight = TypeScaleTokens.titleSmallLineHeight,
            letterSpacing = TypeScaleTokens.titleSmallTracking
        )

    // The two largest historical styles keep the default letter spacing
    val HistoricalXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalXLargeSize,
            fontWeight = TypeScaleTokens.historicalXLargeWeight,
            fontFamily = TypeScaleTokens.historicalXLargeFont,
            lineHeight = TypeScaleTokens.historicalXLargeLineHeight
        )

    /**
     * Like HistoricalXLarge, this style takes its letter spacing from DefaultTextStyle. Adding
     * letterSpacing here would override that inherited value for this style only.
     */
    val HistoricalLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalLargeSize,
            fontWeight = TypeScaleTokens.historicalLargeWeight,
            fontFamily = TypeScaleTokens.historicalLargeFont,
            lineHeight = TypeScaleTokens.historicalLargeLineHeight
        )

    /**
     * From this style down, each historical style sets its own tracking token instead of
     * inheriting from DefaultTextStyle.
     */
    val HistoricalMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalMediumSize,
            fontWeight = TypeScaleTokens.historicalMediumWeight,
            fontFamily = TypeScaleTokens.historicalMediumFont,
            lineHeight = TypeScaleTokens.historicalMediumLineHeight,
            letterSpacing = TypeScaleTokens.historicalMediumTracking
        )

    val HistoricalSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalSmallSize,
            fontWeight = TypeScaleTokens.historicalSmallWeight,
            fontFamily = TypeScaleTokens.historicalSmallFont,
            lineHeight = TypeScaleTokens.historicalSmallLineHeight,
            letterSpacing = TypeScaleTokens.historicalSmallTracking
        )

    val HistoricalXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalXSmallSize,
            fontWeight = TypeScaleTokens.historicalXSmallWeight,
            fontFamily = TypeScaleTokens.historicalXSmallFont,
            lineHeight = TypeScaleTokens.historicalXSmallLineHeight,
            letterSpacing = TypeScaleTokens.historicalXSmallTracking
        )

    val HistoricalXXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.historicalXXSmallSize,
            fontWeight = TypeScaleTokens.historicalXXSmallWeight,
            fontFamily = TypeScaleTokens.historicalXXSmallFont,
            lineHeight = TypeScaleTokens.historicalXXSmallLineHeight,
            letterSpacing = TypeScaleTokens.historicalXXSmallTracking
        )

}
