package com.selronix.rydercup.ui.theme.typography

import androidx.compose.ui.unit.sp

//
//  Type scale tokens: font family, weight, size, line height and tracking per type role.
//   Body and Headline roles use Gotham. Display and Title Large use the brand family.
//   Label, Title Medium and Title Small use the plain family. Historical roles use Whitman.
//

@Suppress("MemberVisibilityCanBePrivate", "KotlinRedundantDiagnosticSuppress")
object TypeScaleTokens {

    // --------------------------------------------------------------------------------------------
    // BODY LARGE — Gotham Regular (16sp, tracking 0.00, line-height 110%)
    // --------------------------------------------------------------------------------------------
    val BodyLargeFont       = TypefaceTokens.gotham
    /**
     * Weight comes from TypefaceTokens, so changing weightRegular there moves every role here that
     * uses it at once.
     */
    val BodyLargeWeight     = TypefaceTokens.weightRegular
    val BodyLargeSize       = 16.sp
    /**
     * Line height is an absolute sp value, not a multiplier, so it does not follow a size change:
     * 16 × 1.10 = 17.6. The other Body roles use the same factor (14 → 15.4, 12 → 13.2, 10 → 11.0,
     * 18 → 19.8).
     */
    val BodyLargeLineHeight = 17.6.sp
    val BodyLargeTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // BODY MEDIUM — Gotham Regular (14sp, tracking 0.00, line-height 110%)
    // --------------------------------------------------------------------------------------------
    val BodyMediumFont       = TypefaceTokens.gotham
    val BodyMediumWeight     = TypefaceTokens.weightRegular
    val BodyMediumSize       = 14.sp
    val BodyMediumLineHeight = 15.4.sp
    val BodyMediumTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // BODY SMALL — Gotham Regular (12sp, tracking 0.00, line-height 110%)
    // --------------------------------------------------------------------------------------------
    val BodySmallFont       = TypefaceTokens.gotham
    val BodySmallWeight     = TypefaceTokens.weightRegular
    val BodySmallSize       = 12.sp
    val BodySmallLineHeight = 13.2.sp
    val BodySmallTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // BODY X SMALL — Gotham Regular (10sp, tracking 0.00, line-height 110%)
    // --------------------------------------------------------------------------------------------
    val BodyXSmallFont       = TypefaceTokens.gotham
    val BodyXSmallWeight     = TypefaceTokens.weightRegular
    val BodyXSmallSize       = 10.sp
    val BodyXSmallLineHeight = 11.0.sp
    val BodyXSmallTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // BODY X LARGE — Gotham Regular (18sp, tracking 0.00, line-height 110%)
    // --------------------------------------------------------------------------------------------
    val BodyXLargeFont       = TypefaceTokens.gotham
    val BodyXLargeWeight     = TypefaceTokens.weightRegular
    val BodyXLargeSize       = 18.sp
    val BodyXLargeLineHeight = 19.8.sp
    val BodyXLargeTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // DISPLAY LARGE — Brand Regular 57sp, tracking 0.00, line-height 112%
    // --------------------------------------------------------------------------------------------
    val DisplayLargeFont       = TypefaceTokens.brand
    val DisplayLargeWeight     = TypefaceTokens.weightRegular
    val DisplayLargeSize       = 57.sp
    /**
     * Display line heights are whole sp values rather than one fixed ratio: 64 / 57 ≈ 112.3%, 52 /
     * 45 ≈ 115.6%, 44 / 36 ≈ 122.2%.
     */
    val DisplayLargeLineHeight = 64.sp
    val DisplayLargeTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // DISPLAY MEDIUM — Brand Regular 45sp, tracking 0.00, line-height 115.6%
    // --------------------------------------------------------------------------------------------
    val DisplayMediumFont       = TypefaceTokens.brand
    val DisplayMediumWeight     = TypefaceTokens.weightRegular
    val DisplayMediumSize       = 45.sp
    val DisplayMediumLineHeight = 52.sp
    val DisplayMediumTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // DISPLAY SMALL — Brand Regular 36sp, tracking 0.00, line-height 122.2%
    // --------------------------------------------------------------------------------------------
    val DisplaySmallFont       = TypefaceTokens.brand
    val DisplaySmallWeight     = TypefaceTokens.weightRegular
    val DisplaySmallSize       = 36.sp
    val DisplaySmallLineHeight = 44.sp
    val DisplaySmallTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE XX LARGE — Gotham Regular 56sp, tracking 7.00, line-height 120%
    // --------------------------------------------------------------------------------------------
    val HeadlineXXLargeFont       = TypefaceTokens.gotham
    val HeadlineXXLargeWeight     = TypefaceTokens.weightRegular
    val HeadlineXXLargeSize       = 56.sp
    /**
     * Headline line heights are the size times 1.2, rounded to a whole sp, which is why the header
     * percentages drift: 56 × 1.2 = 67.2 → 67, 24 × 1.2 = 28.8 → 29 (120.8%), 13 × 1.2 = 15.6 → 16
     * (123.1%).
     */
    val HeadlineXXLargeLineHeight = 67.sp
    /**
     * Headline tracking is one eighth of the font size, rounded to two decimals: 56 × 0.125 = 7.0.
     * The smaller Headline roles follow the same rule (35 → 4.375 → 4.38, 19 → 2.375 → 2.38, 13 →
     * 1.625 → 1.63). Nothing here derives it, so a new size needs its tracking worked out again.
     */
    val HeadlineXXLargeTracking   = 7.0.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE LARGE — Gotham Regular 35sp, tracking 4.38, line-height 120.0%
    // --------------------------------------------------------------------------------------------
    val HeadlineLargeFont       = TypefaceTokens.gotham
    val HeadlineLargeWeight     = TypefaceTokens.weightRegular
    val HeadlineLargeSize       = 35.sp
    val HeadlineLargeLineHeight = 42.sp
    val HeadlineLargeTracking   = 4.38.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE MEDIUM — Gotham Regular 24sp, tracking 3.00, line-height 120.8%
    // --------------------------------------------------------------------------------------------
    val HeadlineMediumFont       = TypefaceTokens.gotham
    val HeadlineMediumWeight     = TypefaceTokens.weightRegular
    val HeadlineMediumSize       = 24.sp
    val HeadlineMediumLineHeight = 29.sp
    val HeadlineMediumTracking   = 3.0.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE SMALL — Gotham Regular 19sp, tracking 2.38, line-height 121.1%
    // --------------------------------------------------------------------------------------------
    val HeadlineSmallFont       = TypefaceTokens.gotham
    val HeadlineSmallWeight = TypefaceTokens.weightRegular
    val HeadlineSmallSize = 19.sp
    val HeadlineSmallLineHeight = 23.sp
    val HeadlineSmallTracking = 2.38.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE X SMALL — Gotham Regular 15sp, tracking 1.88, line-height 120%
    // --------------------------------------------------------------------------------------------
    val HeadlineXSmallFont = TypefaceTokens.gotham
    val HeadlineXSmallWeight = TypefaceTokens.weightRegular
    val HeadlineXSmallSize = 15.sp
    val HeadlineXSmallLineHeight = 18.sp
    val HeadlineXSmallTracking = 1.88.sp

    // --------------------------------------------------------------------------------------------
    // HEADLINE X X SMALL — Gotham Regular 13sp tracking 1.63 line-height 123.1%
    // --------------------------------------------------------------------------------------------
    val HeadlineXXSmallFont = TypefaceTokens.gotham
    val HeadlineXXSmallWeight = TypefaceTokens.weightRegular
    val HeadlineXXSmallSize = 13.sp
    val HeadlineXXSmallLineHeight = 16.sp
    val HeadlineXXSmallTracking = 1.63.sp

    // Title Large — Brand Regular 22sp, tracking 0.00, line-height 127.3%
    // --------------------------------------------------------------------------------------------
    val TitleLargeFont       = TypefaceTokens.brand
    val TitleLargeWeight     = TypefaceTokens.weightRegular
    val TitleLargeSize       = 22.sp
    val TitleLargeLineHeight = 28.sp
    val TitleLargeTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // TITLE MEDIUM — Plain Medium 16sp, tracking 0.20, line-height 150%
    // --------------------------------------------------------------------------------------------
    val TitleMediumFont       = TypefaceTokens.plain
    val TitleMediumWeight     = TypefaceTokens.weightMedium
    val TitleMediumSize       = 16.sp
    /**
     * 24 / 16 = 1.5, the 150% in the header. Because the line height is stored in sp, a size
     * change needs it worked out again.
     */
    val TitleMediumLineHeight = 24.sp
    val TitleMediumTracking   = 0.2.sp

    // --------------------------------------------------------------------------------------------
    // TITLE SMALL — Plain Medium 14sp, tracking 0.10, line-height 142.9%
    // --------------------------------------------------------------------------------------------
    val TitleSmallFont       = TypefaceTokens.plain
    val TitleSmallWeight     = TypefaceTokens.weightMedium
    val TitleSmallSize       = 14.sp
    /**
     * Title Small and Label Large hold identical values in separate tokens, so editing one leaves
     * the other unchanged.
     */
    val TitleSmallLineHeight = 20.sp
    val TitleSmallTracking   = 0.1.sp

    // --------------------------------------------------------------------------------------------
    // LABEL LARGE — Plain Medium 14sp, tracking 0.10, line-height 142.9%
    // --------------------------------------------------------------------------------------------
    val LabelLargeFont       = TypefaceTokens.plain
    val LabelLargeWeight     = TypefaceTokens.weightMedium
    val LabelLargeSize       = 14.sp
    val LabelLargeLineHeight = 20.sp
    val LabelLargeTracking   = 0.1.sp

    // --------------------------------------------------------------------------------------------
    // LABEL MEDIUM — Plain Medium 12sp, tracking 0.50, line-height 133.3%
    // --------------------------------------------------------------------------------------------
    val LabelMediumFont       = TypefaceTokens.plain
    val LabelMediumWeight     = TypefaceTokens.weightMedium
    val LabelMediumSize       = 12.sp
    val LabelMediumLineHeight = 16.sp
    val LabelMediumTracking   = 0.5.sp

    // --------------------------------------------------------------------------------------------
    // LABEL SMALL — Plain Medium 11sp, tracking 0.50, line-height 145.5%
    //  Sizing follows labelMedium -1. Tracking equals labelMedium.
    // --------------------------------------------------------------------------------------------
    val LabelSmallFont       = TypefaceTokens.plain
    val LabelSmallWeight     = TypefaceTokens.weightMedium
    val LabelSmallSize       = 11.sp
    /**
     * Line height stays at Label Medium's 16sp while the size drops to 11, which gives the 145.5%
     * in the header (16 / 11 ≈ 1.455).
     */
    val LabelSmallLineHeight = 16.sp
    val LabelSmallTracking   = 0.5.sp

    // --------------------------------------------------------------------------------------------
    // HISTORICAL LARGE — Whitman Regular 35sp, line-height 120%
    //  Every Whitman role uses weightRegular. No tracking token for this role.
    // --------------------------------------------------------------------------------------------
    val HistoricalLargeFont       = TypefaceTokens.whitman
    val HistoricalLargeWeight     = TypefaceTokens.weightRegular
    val HistoricalLargeSize       = 35.sp
    /**
     * Historical sizes and line heights repeat the matching Headline roles (35/42, 24/29, 19/23,
     * 15/18, 13/16). This role and Historical X Large declare no Tracking member, so they cannot
     * be read the same way as the other roles.
     */
    val HistoricalLargeLineHeight = 42.sp

    // --------------------------------------------------------------------------------------------
    // HISTORICAL MEDIUM — Whitman Regular 24sp, line-height 120.8%
    //  Every Whitman role uses weightRegular.
    // --------------------------------------------------------------------------------------------
    val HistoricalMediumFont       = TypefaceTokens.whitman
    val HistoricalMediumWeight     = TypefaceTokens.weightRegular
    val HistoricalMediumSize       = 24.sp
    val HistoricalMediumLineHeight = 29.sp
    val HistoricalMediumTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // HISTORICAL SMALL — Whitman Regular 19sp, line-height 121.1%
    //  Sizing matches headlineSmall (19sp).
    //  Every Whitman role uses weightRegular.
    // --------------------------------------------------------------------------------------------
    val HistoricalSmallFont       = TypefaceTokens.whitman
    val HistoricalSmallWeight     = TypefaceTokens.weightRegular
    val HistoricalSmallSize       = 19.sp
    val HistoricalSmallLineHeight = 23.sp
    /**
     * Historical roles use 0.0 tracking, not the one-eighth rule of the Headline roles whose sizes
     * they share.
     */
    val HistoricalSmallTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // HISTORICAL X SMALL — Whitman Regular 15sp, line-height 120%
    //  Sizing matches headlineXSmall (15sp). Every Whitman role uses weightRegular.
    // --------------------------------------------------------------------------------------------
    val HistoricalXSmallFont       = TypefaceTokens.whitman
    val HistoricalXSmallWeight     = TypefaceTokens.weightRegular
    val HistoricalXSmallSize       = 15.sp
    val HistoricalXSmallLineHeight = 18.sp
    val HistoricalXSmallTracking   = 0.0.sp

    // HISTORICAL X X SMALL — Whitman Regular 13sp, line-height 123.1%
    // Every Whitman role uses weightRegular.
    // --------------------------------------------------------------------------------------------
    val HistoricalXXSmallFont       = TypefaceTokens.whitman
    val HistoricalXXSmallWeight     = TypefaceTokens.weightRegular
    val HistoricalXXSmallSize       = 13.sp
    val HistoricalXXSmallLineHeight = 16.sp
    val HistoricalXXSmallTracking   = 0.0.sp

    // --------------------------------------------------------------------------------------------
    // HISTORICAL X LARGE — Whitman Regular 40sp, line-height 120%
    //  Every Whitman role uses weightRegular. No tracking token for this role.
    // --------------------------------------------------------------------------------------------
    val HistoricalXLargeFont = TypefaceTokens.whitman
    val HistoricalXLargeWeight = TypefaceTokens.weightRegular
    val HistoricalXLargeSize = 40.sp
    /**
     * 40 × 1.2 = 48, the same 120% ratio as Historical Large.
     */
    val HistoricalXLargeLineHeight = 48.sp
}
