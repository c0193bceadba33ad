/*
 * Defines a GraphQL query that requests one Ryder Cup tournament for a given year, along with
 * typed Kotlin models of the response. The query object passes its year to a variables adapter and
 * exposes the query text, name and identifier as constants. It also supplies a response adapter
 * that turns JSON into the nested Data classes. Each response class implements its own fragment
 * interface and the nested interfaces of every enclosing fragment, so one object can go to code
 * written against RyderCupTournamentFragment, RyderCupTeamFragment or the others. Companion
 * extension functions use safe casts to narrow a value to a fragment or a concrete subtype.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetRyderCupTournamentQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetRyderCupTournamentQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.ImageRyderCupContentCarouselFragment
import com.selronix.rydercup.graphql.fragment.RyderCupCTAFragment
import com.selronix.rydercup.graphql.fragment.RyderCupCaptainFragment
import com.selronix.rydercup.graphql.fragment.RyderCupContentCarouselFragment
import com.selronix.rydercup.graphql.fragment.RyderCupCourseFragment
import com.selronix.rydercup.graphql.fragment.RyderCupHistoryInfoFragment
import com.selronix.rydercup.graphql.fragment.RyderCupInfoTextFragment
import com.selronix.rydercup.graphql.fragment.RyderCupPlayerFragment
import com.selronix.rydercup.graphql.fragment.RyderCupSegmentsFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTeamFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTournamentFragment
import com.selronix.rydercup.graphql.fragment.VideoRyderCupContentCarouselFragment
import com.selronix.rydercup.graphql.selections.GetRyderCupTournamentQuerySelections

/**
 * A data class, so two queries for the same year are equal and hash alike. year is a non-null Int,
 * matching the required $year: Int! variable in the document.
 */
data class GetRyderCupTournamentQuery(
  val year: Int,
) : Query<GetRyderCupTournamentQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string; nothing is computed from the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes the year field, and withDefaultValues is passed through
    // unchanged.
    GetRyderCupTournamentQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object; the nested adapters come
   * from GetRyderCupTournamentQuery_ResponseAdapter.
   */
  override fun adapter(): Adapter<Data> = GetRyderCupTournamentQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" on the schema Query type and attaches the selection tree from
   * GetRyderCupTournamentQuerySelections, so the field structure is given without parsing
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.selronix.rydercup.graphql.type.Query.type)
      .selections(GetRyderCupTournamentQuerySelections.__root)
      .build()

  /**
   * ryderCupTournament is nullable, so a response with no tournament still yields a Data instance,
   * and callers must handle the null.
   */
  data class Data(
    val ryderCupTournament: RyderCupTournament?,
  ) : Query.Data {
    // The document selects __typename and then spreads RyderCupTournamentFragment, so this class
    // holds the type name plus every fragment field. usTeam and euroTeam are required, while
    // course and historyInfo may be null.
    data class RyderCupTournament(
      val __typename: String,
      override val year: Int,
      override val winner: String,
      override val usTeam: UsTeam,
      override val euroTeam: EuroTeam,
      override val usScore: String,
      override val euroScore: String,
      override val course: Course?,
      override val historyInfo: HistoryInfo?,
    ) : RyderCupTournamentFragment {
      /**
       * Same shape as EuroTeam but a separate type, because each implements a different nested
       * interface of RyderCupTournamentFragment. A field change must be made to both.
       */
      data class UsTeam(
        override val __typename: String,
        override val captain: Captain,
        override val players: List<Player>,
        override val teamLogo: String,
        override val teamName: String,
      ) : RyderCupTeamFragment, RyderCupTournamentFragment.UsTeam {
        data class Captain(
          override val __typename: String,
          override val displayName: String,
          override val firstName: String,
          override val lastName: String,
        ) : RyderCupCaptainFragment,
            RyderCupTeamFragment.Captain,
            RyderCupTournamentFragment.UsTeam.Captain {
          companion object {
            /**
             * Always returns this and never null, because Captain declares RyderCupCaptainFragment
             * as a supertype and the safe cast cannot fail.
             */
            fun Captain.ryderCupCaptainFragment(): RyderCupCaptainFragment? = this as? RyderCupCaptainFragment
          }
        }

        /**
         * countryCode and countryName may be null; playerId and both names are always present.
         */
        data class Player(
          override val __typename: String,
          override val playerId: String,
          override val firstName: String,
          override val lastName: String,
          override val countryCode: String?,
          override val countryName: String?,
        ) : RyderCupPlayerFragment,
            RyderCupTeamFragment.Player,
            RyderCupTournamentFragment.UsTeam.Player {
          companion object {
            fun Player.ryderCupPlayerFragment(): RyderCupPlayerFragment? = this as? RyderCupPlayerFragment
          }
        }

        companion object {
          /**
           * Never null, since UsTeam implements RyderCupTeamFragment directly.
           */
          fun UsTeam.ryderCupTeamFragment(): RyderCupTeamFragment? = this as? RyderCupTeamFragment
        }
      }

      data class EuroTeam(
        override val __typename: String,
        override val captain: Captain,
        override val players: List<Player>,
        override val teamLogo: String,
        override val teamName: String,
      ) : RyderCupTeamFragment, RyderCupTournamentFragment.EuroTeam {
        /**
         * Same fields as UsTeam.Captain, kept separate to satisfy
         * RyderCupTournamentFragment.EuroTeam.Captain.
         */
        data class Captain(
          override val __typename: String,
          override val displayName: String,
          override val firstName: String,
          override val lastName: String,
        ) : RyderCupCaptainFragment,
            RyderCupTeamFragment.Captain,
            RyderCupTournamentFragment.EuroTeam.Captain {
          companion object {
            fun Captain.ryderCupCaptainFragment(): RyderCupCaptainFragment? = this as? RyderCupCaptainFragment
          }
        }

        data class Player(
          override val __typename: String,
          override val playerId: String,
          override val firstName: String,
          override val lastName: String,
          override val countryCode: String?,
          override val countryName: String?,
        ) : RyderCupPlayerFragment,
            RyderCupTeamFragment.Player,
            RyderCupTournamentFragment.EuroTeam.Player {
          companion object {
            fun Player.ryderCupPlayerFragment(): RyderCupPlayerFragment? = this as? RyderCupPlayerFragment
          }
        }

        companion object {
          fun EuroTeam.ryderCupTeamFragment(): RyderCupTeamFragment? = this as? RyderCupTeamFragment
        }
      }

      /**
       * Every location field is nullable, so a course that has only a name, for example, still
       * parses.
       */
      data class Course(
        override val __typename: String,
        override val courseCity: String?,
        override val courseName: String?,
        override val countryCode: String?,
        override val courseState: String?,
        override val courseCountry: String?,
      ) : RyderCupCourseFragment, RyderCupTournamentFragment.Course {
        companion object {
          fun Course.ryderCupCourseFragment(): RyderCupCourseFragment? = this as? RyderCupCourseFragment
        }
      }

      /**
       * contentCarousel is a non-null list whose items may be null, while infoText may itself be
       * null and may also hold null items. Code that iterates either must check at the right
       * level.
       */
      data class HistoryInfo(
        override val __typename: String,
        override val contentCarousel: List<ContentCarousel?>,
        override val usCaptain: String?,
        override val europeCaptain: String?,
        override val infoText: List<InfoText?>?,
        override val cta: Cta?,
      ) : RyderCupHistoryInfoFragment, RyderCupTournamentFragment.HistoryInfo {
        /**
         * Sealed, so a when over a ContentCarousel can branch on VideoContentCarousel,
         * ImageContentCarousel and OtherContentCarousel.
         */
        sealed interface ContentCarousel : RyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.ContentCarousel,
            RyderCupTournamentFragment.HistoryInfo.ContentCarousel {
          override val __typename: String

          companion object {
            /**
             * Never null, because ContentCarousel itself extends RyderCupContentCarouselFragment.
             */
            fun ContentCarousel.ryderCupContentCarouselFragment(): RyderCupContentCarouselFragment? = this as?
                RyderCupContentCarouselFragment

            /**
             * Returns null for any non-video item. For an ImageContentCarousel, for example, this
             * gives null while asImage returns the item.
             */
            fun ContentCarousel.asVideo(): VideoContentCarousel? = this as? VideoContentCarousel

            fun ContentCarousel.asImage(): ImageContentCarousel? = this as? ImageContentCarousel
          }
        }

        /**
         * Holds the fields of the Video branch of the document. guid and description may be null;
         * the other fields are required.
         */
        data class VideoContentCarousel(
          override val __typename: String,
          override val id: String,
          override val guid: String?,
          override val title: String,
          override val description: String?,
          @Deprecated("Use thumbnailAsset")
          override val thumbnail: String,
          override val poster: String,
        ) : RyderCupTournament.HistoryInfo.ContentCarousel,
            VideoRyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.VideoContentCarousel,
            RyderCupTournamentFragment.HistoryInfo.VideoContentCarousel

        /**
         * Matches the Image branch of the document, whose only selected field, url, may be null.
         */
        data class ImageContentCarousel(
          override val __typename: String,
          override val url: String?,
        ) : RyderCupTournament.HistoryInfo.ContentCarousel,
            ImageRyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.ImageContentCarousel,
            RyderCupTournamentFragment.HistoryInfo.ImageContentCarousel

        /**
         * Carries only __typename, for a carousel item that fits neither the Video nor the Image
         * branch. It still counts as a RyderCupContentCarouselFragment.
         */
        data class OtherContentCarousel(
          override val __typename: String,
        ) : RyderCupTournament.HistoryInfo.ContentCarousel,
            RyderCupContentCarouselFragment, RyderCupHistoryInfoFragment.ContentCarousel,
            RyderCupTournamentFragment.HistoryInfo.ContentCarousel

        /**
         * Unlike ContentCarousel, this interface does not extend RyderCupInfoTextFragment, so only
         * subtypes that implement that fragment can be viewed as it.
         */
        sealed interface InfoText : RyderCupHistoryInfoFragment.InfoText, RyderCupTournamentFragment.HistoryInfo.InfoText {
          override val __typename: String

          companion object {
            /**
             * Returns the value itself for a NewsArticleParagraphInfoText and null for an
             * OtherInfoText, which does not implement RyderCupInfoTextFragment.
             */
            fun InfoText.ryderCupInfoTextFragment(): RyderCupInfoTextFragment? = this as? RyderCupInfoTextFragment

            /**
             * Returns null for OtherInfoText, so callers that need segments should branch on this
             * result.
             */
            fun InfoText.asNewsArticleParagraph(): NewsArticleParagraphInfoText? = this as? NewsArticleParagraphInfoText
          }
        }

        /**
         * Matches the NewsArticleParagraph branch. segments is a non-null list of non-null Segment
         * values.
         */
        data class NewsArticleParagraphInfoText(
          override val __typename: String,
          override val segments: List<Segment>,
        ) : RyderCupTournament.HistoryInfo.InfoText,
            RyderCupInfoTextFragment, RyderCupHistoryInfoFragment.NewsArticleParagraphInfoText,
            RyderCupTournamentFragment.HistoryInfo.NewsArticleParagraphInfoText {
          /**
           * value may be null even though the segment is present. The class implements
           * RyderCupSegmentsFragment, so ryderCupSegmentsFragment always returns this.
           */
          data class Segment(
            override val __typename: String,
            override val value: String?,
          ) : RyderCupInfoTextFragment.Segment, RyderCupHistoryInfoFragment.NewsArticleParagraphInfoText.Segment,
              RyderCupTournamentFragment.HistoryInfo.NewsArticleParagraphInfoText.Segment, RyderCupSegmentsFragment {
            companion object {
              fun Segment.ryderCupSegmentsFragment(): RyderCupSegmentsFragment? = this as? RyderCupSegmentsFragment
            }
          }
        }

        /**
         * Holds only __typename, for an infoText entry that is not a NewsArticleParagraph and so
         * carries no segments.
         */
        data class OtherInfoText(
          override val __typename: String,
        ) : RyderCupTournament.HistoryInfo.InfoText,
            RyderCupHistoryInfoFragment.InfoText,
            RyderCupTournamentFragment.HistoryInfo.InfoText

        /**
         * text and link are both non-null whenever the cta object is present.
         */
        data class Cta(
          override val __typename: String,
          override val text: String,
          override val link: String,
        ) : RyderCupCTAFragment, RyderCupHistoryInfoFragment.Cta, RyderCupTournamentFragment.HistoryInfo.Cta {
          companion object {
            fun Cta.ryderCupCTAFragment(): RyderCupCTAFragment? = this as? RyderCupCTAFragment
          }
        }

        companion object {
          /**
           * Never null, since HistoryInfo implements RyderCupHistoryInfoFragment.
           */
          fun HistoryInfo.ryderCupHistoryInfoFragment(): RyderCupHistoryInfoFragment? = this as? RyderCupHistoryInfoFragment
        }
      }

      companion object {
        /**
         * Never null, so a tournament can be handed straight to code that takes
         * RyderCupTournamentFragment.
         */
        fun RyderCupTournament.ryderCupTournamentFragment(): RyderCupTournamentFragment? = this as?
            RyderCupTournamentFragment
      }
    }
  }

  companion object {
    /**
     * The getter returns a single literal: the operation followed by each fragment it uses. ${'$'}
     * emits a literal dollar sign so Kotlin does not read $year as a template; "${'$'}year: Int!"
     * becomes "$year: Int!" in the sent text. The Data classes above model the fields selected
     * here.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRyderCupTournament(${'$'}year: Int!) { ryderCupTournament(year: ${'$'}year) { __typename ...RyderCupTournamentFragment } }  fragment RyderCupCaptainFragment on RyderCupCaptain { displayName firstName lastName }  fragment RyderCupPlayerFragment on RyderCupPlayer { playerId firstName lastName countryCode countryName }  fragment RyderCupTeamFragment on RyderCupTeam { captain { __typename ...RyderCupCaptainFragment } players { __typename ...RyderCupPlayerFragment } teamLogo teamName }  fragment RyderCupCourseFragment on RyderCupCourse { courseCity courseName countryCode courseState courseCountry }  fragment RyderCupContentCarouselVideoFragment on Video { id guid title description thumbnail poster }  fragment RyderCupContentCarouselImageFragment on Image { url }  fragment RyderCupContentCarouselFragment on ContentCarousel { __typename ... on Video { __typename ...RyderCupContentCarouselVideoFragment } ... on Image { __typename ...RyderCupContentCarouselImageFragment } }  fragment RyderCupSegmentsFragment on NewsArticleContentSegment { value }  fragment RyderCupInfoTextFragment on NewsArticleParagraph { segments { __typename ...RyderCupSegmentsFragment } }  fragment RyderCupCTAFragment on CallToAction { text link }  fragment RyderCupHistoryInfoFragment on HistoryInfo { contentCarousel { __typename ...RyderCupContentCarouselFragment } usCaptain europeCaptain infoText { __typename ...RyderCupInfoTextFragment } cta { __typename ...RyderCupCTAFragment } }  fragment RyderCupTournamentFragment on RyderCupTournament { year winner usTeam { __typename ...RyderCupTeamFragment } euroTeam { __typename ...RyderCupTeamFragment } usScore euroScore course { __typename ...RyderCupCourseFragment } historyInfo { __typename ...RyderCupHistoryInfoFragment } }"

    /**
     * Returned by id(). As a const val it is a compile-time constant.
     */
    const val OPERATION_ID: String = "024b96270e1d6a7b558b69f7a9497c2f4b247fdd8a93e5d37d4dc97e691a53ab"

    /**
     * Equals the operation name declared in OPERATION_DOCUMENT and is returned by name().
     */
    const val OPERATION_NAME: String = "GetRyderCupTournament"
  }
}
