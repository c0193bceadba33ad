/*
 * Builds the app's named text styles. Each one is a copy of DefaultTextStyle with its size,
 * weight, font family, line height and letter spacing replaced by the matching entries of
 * TypeScaleTokens. DefaultTextStyle supplies every attribute a style does not override, so it acts
 * as the shared base, while TypeScaleTokens holds the values for each role; this object only pairs
 * the two by name. The styles form display, headline, body, label, title and historical groups,
 * each listed in the order of the size word in its names. All properties are read-only vals,
 * computed once when the object is first used and then shared by every caller as immutable
 * TextStyle instances.
 */
package com.selronix.rydercup.ui.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * The properties are initialised values, not getters. So they are built once, when the object is
 * first touched, and are never rebuilt on later reads.
 */
object TypographyTokens {
    /**
     * copy keeps every TextStyle attribute of DefaultTextStyle that is not named here, such as
     * color or text alignment, and swaps in only the five scale values. So a color set on
     * DefaultTextStyle reaches this style and all of its siblings, while a font size set there
     * reaches none of them, because each style overrides size.
     */
    val DisplayLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.DisplayLargeSize,
            fontWeight = TypeScaleTokens.DisplayLargeWeight,
            fontFamily = TypeScaleTokens.DisplayLargeFont,
            lineHeight = TypeScaleTokens.DisplayLargeLineHeight,
            letterSpacing = TypeScaleTokens.DisplayLargeTracking
        )

    /**
     * Each argument names its TypeScaleTokens entry directly. Renaming or removing one of those
     * entries stops compilation here, rather than letting the style quietly fall back to the
     * default value.
     */
    val DisplayMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.DisplayMediumSize,
            fontWeight = TypeScaleTokens.DisplayMediumWeight,
            fontFamily = TypeScaleTokens.DisplayMediumFont,
            lineHeight = TypeScaleTokens.DisplayMediumLineHeight,
            letterSpacing = TypeScaleTokens.DisplayMediumTracking
        )

    val DisplaySmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.DisplaySmallSize,
            fontWeight = TypeScaleTokens.DisplaySmallWeight,
            fontFamily = TypeScaleTokens.DisplaySmallFont,
            lineHeight = TypeScaleTokens.DisplaySmallLineHeight,
            letterSpacing = TypeScaleTokens.DisplaySmallTracking
        )

    /**
     * The headline group is the widest, running from XXLarge down to XXSmall. To add a step,
     * define its five TypeScaleTokens entries and add a copy call shaped like this one, passing
     * all five fields.
     */
    val HeadlineXXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineXXLargeSize,
            fontWeight = TypeScaleTokens.HeadlineXXLargeWeight,
            fontFamily = TypeScaleTokens.HeadlineXXLargeFont,
            lineHeight = TypeScaleTokens.HeadlineXXLargeLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineXXLargeTracking
        )

    val HeadlineLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineLargeSize,
            fontWeight = TypeScaleTokens.HeadlineLargeWeight,
            fontFamily = TypeScaleTokens.HeadlineLargeFont,
            lineHeight = TypeScaleTokens.HeadlineLargeLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineLargeTracking
        )

    val HeadlineMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineMediumSize,
            fontWeight = TypeScaleTokens.HeadlineMediumWeight,
            fontFamily = TypeScaleTokens.HeadlineMediumFont,
            lineHeight = TypeScaleTokens.HeadlineMediumLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineMediumTracking
        )

    val HeadlineSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineSmallSize,
            fontWeight = TypeScaleTokens.HeadlineSmallWeight,
            fontFamily = TypeScaleTokens.HeadlineSmallFont,
            lineHeight = TypeScaleTokens.HeadlineSmallLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineSmallTracking
        )

    val HeadlineXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineXSmallSize,
            fontWeight = TypeScaleTokens.HeadlineXSmallWeight,
            fontFamily = TypeScaleTokens.HeadlineXSmallFont,
            lineHeight = TypeScaleTokens.HeadlineXSmallLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineXSmallTracking
        )

    val HeadlineXXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HeadlineXXSmallSize,
            fontWeight = TypeScaleTokens.HeadlineXXSmallWeight,
            fontFamily = TypeScaleTokens.HeadlineXXSmallFont,
            lineHeight = TypeScaleTokens.HeadlineXXSmallLineHeight,
            letterSpacing = TypeScaleTokens.HeadlineXXSmallTracking
        )

    /**
     * Body styles use the same override set. Any other attribute that body text needs must
     * therefore come from DefaultTextStyle, or be applied at the call site, for example with
     * another copy or a merge.
     */
    val BodyXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.BodyXLargeSize,
            fontWeight = TypeScaleTokens.BodyXLargeWeight,
            fontFamily = TypeScaleTokens.BodyXLargeFont,
            lineHeight = TypeScaleTokens.BodyXLargeLineHeight,
            letterSpacing = TypeScaleTokens.BodyXLargeTracking
        )

    val BodyLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.BodyLargeSize,
            fontWeight = TypeScaleTokens.BodyLargeWeight,
            fontFamily = TypeScaleTokens.BodyLargeFont,
            lineHeight = TypeScaleTokens.BodyLargeLineHeight,
            letterSpacing = TypeScaleTokens.BodyLargeTracking
        )

    val BodyMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.BodyMediumSize,
            fontWeight = TypeScaleTokens.BodyMediumWeight,
            fontFamily = TypeScaleTokens.BodyMediumFont,
            lineHeight = TypeScaleTokens.BodyMediumLineHeight,
            letterSpacing = TypeScaleTokens.BodyMediumTracking
        )

    val BodySmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.BodySmallSize,
            fontWeight = TypeScaleTokens.BodySmallWeight,
            fontFamily = TypeScaleTokens.BodySmallFont,
            lineHeight = TypeScaleTokens.BodySmallLineHeight,
            letterSpacing = TypeScaleTokens.BodySmallTracking
        )

    val BodyXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.BodyXSmallSize,
            fontWeight = TypeScaleTokens.BodyXSmallWeight,
            fontFamily = TypeScaleTokens.BodyXSmallFont,
            lineHeight = TypeScaleTokens.BodyXSmallLineHeight,
            letterSpacing = TypeScaleTokens.BodyXSmallTracking
        )

    /**
     * Like every style except the two largest historical ones, labels override letterSpacing.
     * Tracking set on DefaultTextStyle therefore has no effect on them.
     */
    val LabelLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.LabelLargeSize,
            fontWeight = TypeScaleTokens.LabelLargeWeight,
            fontFamily = TypeScaleTokens.LabelLargeFont,
            lineHeight = TypeScaleTokens.LabelLargeLineHeight,
            letterSpacing = TypeScaleTokens.LabelLargeTracking
        )

    val LabelMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.LabelMediumSize,
            fontWeight = TypeScaleTokens.LabelMediumWeight,
            fontFamily = TypeScaleTokens.LabelMediumFont,
            lineHeight = TypeScaleTokens.LabelMediumLineHeight,
            letterSpacing = TypeScaleTokens.LabelMediumTracking
        )

    val LabelSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.LabelSmallSize,
            fontWeight = TypeScaleTokens.LabelSmallWeight,
            fontFamily = TypeScaleTokens.LabelSmallFont,
            lineHeight = TypeScaleTokens.LabelSmallLineHeight,
            letterSpacing = TypeScaleTokens.LabelSmallTracking
        )

    /**
     * Each val reads only DefaultTextStyle and TypeScaleTokens, never another val of this object.
     * The order of these declarations, including where the title group sits, therefore does not
     * change any resulting value.
     */
    val TitleLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.TitleLargeSize,
            fontWeight = TypeScaleTokens.TitleLargeWeight,
            fontFamily = TypeScaleTokens.TitleLargeFont,
            lineHeight = TypeScaleTokens.TitleLargeLineHeight,
            letterSpacing = TypeScaleTokens.TitleLargeTracking
        )

    val TitleMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.TitleMediumSize,
            fontWeight = TypeScaleTokens.TitleMediumWeight,
            fontFamily = TypeScaleTokens.TitleMediumFont,
            lineHeight = TypeScaleTokens.TitleMediumLineHeight,
            letterSpacing = TypeScaleTokens.TitleMediumTracking
        )

    val TitleSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.TitleSmallSize,
            fontWeight = TypeScaleTokens.TitleSmallWeight,
            fontFamily = TypeScaleTokens.TitleSmallFont,
            lineHeight = TypeScaleTokens.TitleSmallLineHeight,
            letterSpacing = TypeScaleTokens.TitleSmallTracking
        )

    // The two largest historical styles keep the default letter spacing
    val HistoricalXLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalXLargeSize,
            fontWeight = TypeScaleTokens.HistoricalXLargeWeight,
            fontFamily = TypeScaleTokens.HistoricalXLargeFont,
            lineHeight = TypeScaleTokens.HistoricalXLargeLineHeight
        )

    /**
     * With no letterSpacing argument, this style and HistoricalXLarge are the only two of the
     * twenty-six whose tracking follows DefaultTextStyle. Editing that base tracking changes these
     * two and leaves the other twenty-four unchanged.
     */
    val HistoricalLarge: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalLargeSize,
            fontWeight = TypeScaleTokens.HistoricalLargeWeight,
            fontFamily = TypeScaleTokens.HistoricalLargeFont,
            lineHeight = TypeScaleTokens.HistoricalLargeLineHeight
        )

    /**
     * From Medium downward, the historical styles return to the full five-field override, so each
     * again takes its tracking from TypeScaleTokens.
     */
    val HistoricalMedium: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalMediumSize,
            fontWeight = TypeScaleTokens.HistoricalMediumWeight,
            fontFamily = TypeScaleTokens.HistoricalMediumFont,
            lineHeight = TypeScaleTokens.HistoricalMediumLineHeight,
            letterSpacing = TypeScaleTokens.HistoricalMediumTracking
        )

    val HistoricalSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalSmallSize,
            fontWeight = TypeScaleTokens.HistoricalSmallWeight,
            fontFamily = TypeScaleTokens.HistoricalSmallFont,
            lineHeight = TypeScaleTokens.HistoricalSmallLineHeight,
            letterSpacing = TypeScaleTokens.HistoricalSmallTracking
        )

    val HistoricalXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalXSmallSize,
            fontWeight = TypeScaleTokens.HistoricalXSmallWeight,
            fontFamily = TypeScaleTokens.HistoricalXSmallFont,
            lineHeight = TypeScaleTokens.HistoricalXSmallLineHeight,
            letterSpacing = TypeScaleTokens.HistoricalXSmallTracking
        )

    /**
     * copy returns a new TextStyle, so DefaultTextStyle itself is left unchanged by this
     * declaration and by all the ones above it.
     */
    val HistoricalXXSmall: TextStyle =
        DefaultTextStyle.copy(
            fontSize = TypeScaleTokens.HistoricalXXSmallSize,
            fontWeight = TypeScaleTokens.HistoricalXXSmallWeight,
            fontFamily = TypeScaleTokens.HistoricalXXSmallFont,
            lineHeight = TypeScaleTokens.HistoricalXXSmallLineHeight,
            letterSpacing = TypeScaleTokens.HistoricalXXSmallTracking
        )

}
