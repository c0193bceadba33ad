/*
 * Describes a history block: a carousel of video or image items, an optional call to action,
 * captain names and rich info text. The parent types ContentCarousel and InfoText carry only a
 * __typename. Concrete subtypes extend a parent together with a shared fragment. Companion
 * extensions narrow a parent to a subtype or fragment by safe cast and yield null when the runtime
 * type differs, so callers must test each item before reading its fields.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupHistoryInfoFragment {
  /**
   * The list itself is non-null but may hold null entries. infoText, by contrast, may be null as a
   * whole and may also hold nulls.
   */
  val contentCarousel: List<ContentCarousel?>

  val cta: Cta?

  val europeCaptain: String?

  val infoText: List<InfoText?>?

  val usCaptain: String?

  interface ContentCarousel : RyderCupContentCarouselFragment {
    override val __typename: String

    companion object {
      fun ContentCarousel.ryderCupContentCarouselFragment(): RyderCupContentCarouselFragment? =
          this as? RyderCupContentCarouselFragment

      /**
       * Returns null for image items or any other carousel kind.
       */
      fun ContentCarousel.asVideo(): VideoContentCarousel? = this as? VideoContentCarousel

      fun ContentCarousel.asImage(): ImageContentCarousel? = this as? ImageContentCarousel
    }
  }

  interface Cta : RyderCupCTAFragment {
    override val link: String

    override val text: String

    val __typename: String

    companion object {
      fun Cta.ryderCupCTAFragment(): RyderCupCTAFragment? = this as? RyderCupCTAFragment
    }
  }

  interface ImageContentCarousel : ContentCarousel, ImageRyderCupContentCarouselFragment {
    override val url: String?

    override val __typename: String
  }

  interface InfoText {
    val __typename: String

    companion object {
      fun InfoText.ryderCupInfoTextFragment(): RyderCupInfoTextFragment? = this as?
          RyderCupInfoTextFragment

      fun InfoText.asNewsArticleParagraph(): NewsArticleParagraphInfoText? = this as?
          NewsArticleParagraphInfoText
    }
  }

  interface NewsArticleParagraphInfoText : InfoText, RyderCupInfoTextFragment {
    override val segments: List<Segment>

    override val __typename: String

    interface Segment : RyderCupSegmentsFragment, RyderCupInfoTextFragment.Segment {
      override val value: String?

      override val __typename: String

      companion object {
        fun Segment.ryderCupSegmentsFragment(): RyderCupSegmentsFragment? = this as?
            RyderCupSegmentsFragment
      }
    }
  }

  interface VideoContentCarousel : ContentCarousel, VideoRyderCupContentCarouselFragment {
    override val description: String?

    override val guid: String?

    override val id: String

    override val poster: String

    @Deprecated(message = "Use thumbnailAsset")
    override val thumbnail: String

    override val title: String

    override val __typename: String
  }
}
