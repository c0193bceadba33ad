/*
 * Gives a typed, read-only view of one Ryder Cup tournament from a GraphQL result: scores, winner,
 * year, both teams, course and history. Each nested interface extends a shared fragment type and
 * overrides its properties with narrower nested types, which Kotlin allows because val properties
 * are covariant. The companion extension functions cast with as? and return null when the object
 * is not the requested type. __typename holds the concrete GraphQL type name, which matters for
 * the polymorphic carousel and info-text lists.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupTournamentFragment {
  val course: Course?

  val euroScore: String

  /**
   * EuroTeam and UsTeam declare the same members, so code written against RyderCupTeamFragment can
   * handle either team.
   */
  val euroTeam: EuroTeam

  val historyInfo: HistoryInfo?

  val usScore: String

  val usTeam: UsTeam

  /**
   * The scores above are plain strings that this interface never parses. Winner is non-null here
   * but nullable in RyderCupTournamentsFragment.
   */
  val winner: String

  val year: Int

  /**
   * All five location fields are nullable, so any part of a course's address may be missing.
   */
  interface Course : RyderCupCourseFragment {
    override val countryCode: String?

    override val courseCity: String?

    override val courseCountry: String?

    override val courseName: String?

    override val courseState: String?

    val __typename: String

    companion object {
      /**
       * For a non-null receiver this never returns null, because Course already extends
       * RyderCupCourseFragment.
       */
      fun Course.ryderCupCourseFragment(): RyderCupCourseFragment? = this as? RyderCupCourseFragment
    }
  }

  interface EuroTeam : RyderCupTeamFragment {
    /**
     * Narrows the team fragment's captain and players to this team's own nested interfaces.
     */
    override val captain: Captain

    override val players: List<Player>

    override val teamLogo: String

    override val teamName: String

    val __typename: String

    /**
     * Implements both the captain fragment and the team fragment's Captain, so it can be passed to
     * code that expects either one.
     */
    interface Captain : RyderCupCaptainFragment, RyderCupTeamFragment.Captain {
      override val displayName: String

      override val firstName: String

      override val lastName: String

      override val __typename: String

      companion object {
        fun Captain.ryderCupCaptainFragment(): RyderCupCaptainFragment? = this as?
            RyderCupCaptainFragment
      }
    }

    interface Player : RyderCupPlayerFragment, RyderCupTeamFragment.Player {
      override val countryCode: String?

      override val countryName: String?

      override val firstName: String

      override val lastName: String

      override val playerId: String

      override val __typename: String

      companion object {
        fun Player.ryderCupPlayerFragment(): RyderCupPlayerFragment? = this as?
            RyderCupPlayerFragment
      }
    }

    companion object {
      fun EuroTeam.ryderCupTeamFragment(): RyderCupTeamFragment? = this as? RyderCupTeamFragment
    }
  }

  interface HistoryInfo : RyderCupHistoryInfoFragment {
    /**
     * The carousel list is never null but may hold null items. The infoText list may itself be
     * null, so callers check both levels.
     */
    override val contentCarousel: List<ContentCarousel?>

    override val cta: Cta?

    override val europeCaptain: String?

    override val infoText: List<InfoText?>?

    override val usCaptain: String?

    val __typename: String

    /**
     * asVideo and asImage choose the variant, and each returns null when the item is of another
     * kind.
     */
    interface ContentCarousel : RyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.ContentCarousel {
      override val __typename: String

      companion object {
        fun ContentCarousel.ryderCupContentCarouselFragment(): RyderCupContentCarouselFragment? =
            this as? RyderCupContentCarouselFragment
        fun ContentCarousel.asVideo(): VideoContentCarousel? = this as? VideoContentCarousel
        fun ContentCarousel.asImage(): ImageContentCarousel? = this as? ImageContentCarousel
      }
    }

    interface Cta : RyderCupCTAFragment, RyderCupHistoryInfoFragment.Cta {
      override val link: String

      override val text: String

      override val __typename: String

      companion object {
        fun Cta.ryderCupCTAFragment(): RyderCupCTAFragment? = this as? RyderCupCTAFragment
      }
    }

    /**
     * InfoText does not extend RyderCupInfoTextFragment, so ryderCupInfoTextFragment() returns
     * null unless the instance also implements it, as NewsArticleParagraphInfoText does.
     */
    interface InfoText : RyderCupHistoryInfoFragment.InfoText {
      override val __typename: String

      companion object {
        fun InfoText.ryderCupInfoTextFragment(): RyderCupInfoTextFragment? = this as?
            RyderCupInfoTextFragment
        fun InfoText.asNewsArticleParagraph(): NewsArticleParagraphInfoText? = this as?
            NewsArticleParagraphInfoText
      }
    }

    interface VideoContentCarousel : ContentCarousel, VideoRyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.VideoContentCarousel {
      override val description: String?

      override val guid: String?

      override val id: String

      override val poster: String

      /**
       * Reading it raises a deprecation warning that names thumbnailAsset.
       */
      @Deprecated(message = "Use thumbnailAsset")
      override val thumbnail: String

      override val title: String

      override val __typename: String
    }

    interface ImageContentCarousel : ContentCarousel, ImageRyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.ImageContentCarousel {
      override val url: String?

      override val __typename: String
    }

    interface NewsArticleParagraphInfoText : InfoText, RyderCupInfoTextFragment, RyderCupHistoryInfoFragment.NewsArticleParagraphInfoText {
      override val segments: List<Segment>

      override val __typename: String

      /**
       * Each segment's value may be null, so text built from the segments must handle nulls.
       */
      interface Segment : RyderCupSegmentsFragment, RyderCupInfoTextFragment.Segment, RyderCupHistoryInfoFragment.NewsArticleParagraphInfoText.Segment {
        override val value: String?

        override val __typename: String

        companion object {
          fun Segment.ryderCupSegmentsFragment(): RyderCupSegmentsFragment? = this as?
              RyderCupSegmentsFragment
        }
      }
    }
  }

  interface UsTeam : RyderCupTeamFragment {
    override val captain: Captain

    override val players: List<Player>

    override val teamLogo: String

    override val teamName: String

    val __typename: String

    interface Captain : RyderCupCaptainFragment, RyderCupTeamFragment.Captain {
      override val displayName: String

      override val firstName: String

      override val lastName: String

      override val __typename: String

      companion object {
        fun Captain.ryderCupCaptainFragment(): RyderCupCaptainFragment? = this as?
            RyderCupCaptainFragment
      }
    }

    interface Player : RyderCupPlayerFragment, RyderCupTeamFragment.Player {
      override val countryCode: String?

      override val countryName: String?

      override val firstName: String

      override val lastName: String

      override val playerId: String

      override val __typename: String

      companion object {
        fun Player.ryderCupPlayerFragment(): RyderCupPlayerFragment? = this as?
            RyderCupPlayerFragment
      }
    }

    companion object {
      fun UsTeam.ryderCupTeamFragment(): RyderCupTeamFragment? = this as? RyderCupTeamFragment
    }
  }
}
