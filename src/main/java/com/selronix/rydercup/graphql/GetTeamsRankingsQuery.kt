/*
 * An Apollo Kotlin query that asks the server for the US and European team ranking tables,
 * optionally for one year, and models the reply as immutable data classes. The query object hands
 * Apollo its fixed id, document text and name, and delegates writing variables and reading the
 * response to the generated adapter objects. The parsed tree starts at Data and nests the rankings
 * object, its row lists, each player's stats and the tooltips. Each row list holds an interface
 * type with one class per type condition in the document, plus an Other class that carries only
 * __typename.
 */
package com.selronix.rydercup.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.selronix.rydercup.graphql.adapter.GetTeamsRankingsQuery_ResponseAdapter
import com.selronix.rydercup.graphql.adapter.GetTeamsRankingsQuery_VariablesAdapter
import com.selronix.rydercup.graphql.fragment.CategoryPlayerStatFragment
import com.selronix.rydercup.graphql.fragment.InformationRowRyderCupTeamRankingsRow
import com.selronix.rydercup.graphql.fragment.RyderCupTeamRankingsFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTeamRankingsRow
import com.selronix.rydercup.graphql.fragment.RyderCupTooltips
import com.selronix.rydercup.graphql.fragment.StatDetailsPlayerRyderCupTeamRankingsRow
import com.selronix.rydercup.graphql.selections.GetTeamsRankingsQuerySelections
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement

/**
 * Leaving year as Optional.Absent omits the variable from the request, while
 * Optional.Present(null) sends an explicit null. Because this is a data class, two queries with
 * the same year compare equal.
 */
data class GetTeamsRankingsQuery(
  val year: Optional<Int?> = Optional.Absent,
) : Query<GetTeamsRankingsQuery.Data> {
  /**
   * Apollo can send this fixed identifier in place of the full document text when persisted
   * queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The withDefaultValues flag is passed through unchanged, so the variables adapter alone
    // decides how an absent year is written.
    GetTeamsRankingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so it reads the top-level JSON object. A new wrapper
   * is created on each call.
   */
  override fun adapter(): Adapter<Data> = GetTeamsRankingsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a fresh root field named "data" of the schema's Query type on every call. Its
   * selections come from the generated selections object, not from the document string.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selronix.rydercup.graphql.type.Query.type)
        .selections(GetTeamsRankingsQuerySelections.__root)
        .build()

  /**
   * ryderCupTeamRankings is nullable, so a null field in the response becomes null here rather
   * than failing the parse.
   */
  data class Data(
    val ryderCupTeamRankings: RyderCupTeamRankings?,
  ) : Query.Data {
    // Implements RyderCupTeamRankingsFragment, so code written against that fragment can take this
    // object directly. The ranking lists are non-null, but the tooltip lists and both qualified
    // indexes may be null.
    data class RyderCupTeamRankings(
      val __typename: String,
      override val usBanner: String,
      override val euroBanner: String,
      override val usLastUpdated: String,
      override val euroLastUpdated: String,
      override val usRankings: List<UsRanking>,
      override val euroRankings: List<EuroRanking>,
      override val usToolTips: List<UsToolTip>?,
      override val euroToolTips: List<EuroToolTip>?,
      override val defaultUS: Boolean,
      override val usQualifiedIndex: Int?,
      override val europeQualifiedIndex: Int?,
    ) : RyderCupTeamRankingsFragment {
      /**
       * Rows are typed by this interface. Callers branch on the concrete class or use the cast
       * helpers below to reach row-specific fields.
       */
      interface UsRanking : RyderCupTeamRankingsRow, RyderCupTeamRankingsFragment.UsRanking {
        override val __typename: String

        /**
         * Because UsRanking already extends RyderCupTeamRankingsRow, ryderCupTeamRankingsRow()
         * succeeds for every receiver. The two as-helpers return null unless the row is that exact
         * class.
         */
        companion object {
          /**
           * Returns the object as `RyderCupTeamRankingsRow` if the object implements the common
           * interface.
           */
          fun UsRanking.ryderCupTeamRankingsRow(): RyderCupTeamRankingsRow? =
              this as? RyderCupTeamRankingsRow

          /**
           * Returns the object as `RyderCupTeamRankings.InformationRowUsRanking` if it implements
           * concrete type.
           */
          fun UsRanking.asInformationRow(): InformationRowUsRanking? = this as?
              InformationRowUsRanking

          /**
           * Returns the object as `RyderCupTeamRankings.StatDetailsPlayerUsRanking` if it
           * implements concrete type.
           */
          fun UsRanking.asStatDetailsPlayer(): StatDetailsPlayerUsRanking? = this as?
              StatDetailsPlayerUsRanking
        }
      }

      /**
       * Holds rows whose type matches neither the InformationRow nor the StatDetailsPlayer
       * condition. Only __typename is kept, so no display data is available for them.
       */
      data class OtherUsRanking(
        override val __typename: String,
      ) : UsRanking, RyderCupTeamRankingsFragment.UsRanking, RyderCupTeamRankingsRow

      /**
       * A non-player row with text and a leaderboardSortOrder, taken from
       * RyderCupInformationRowFragment.
       */
      data class InformationRowUsRanking(
        override val __typename: String,
        override val displayText: String,
        override val leaderboardSortOrder: Int,
      ) : UsRanking, RyderCupTeamRankingsFragment.InformationRowUsRanking,
          InformationRowRyderCupTeamRankingsRow

      /**
       * One player row. rankDiff is text rather than a number, and rankChangeTendency may be null
       * when the server gives no movement.
       */
      data class StatDetailsPlayerUsRanking(
        override val __typename: String,
        override val playerId: String,
        override val playerName: String,
        override val country: String,
        override val countryFlag: String,
        override val rank: Int,
        override val rankDiff: String,
        override val rankChangeTendency: StatRankMovement?,
        override val stats: List<Stat>,
      ) : UsRanking, RyderCupTeamRankingsFragment.StatDetailsPlayerUsRanking,
          StatDetailsPlayerRyderCupTeamRankingsRow {
        /**
         * One stat of a player. statValue is kept as the server's text, and color is a required
         * StatColor enum.
         */
        data class Stat(
          override val __typename: String,
          override val statName: String,
          override val statValue: String,
          override val color: StatColor,
        ) : CategoryPlayerStatFragment, StatDetailsPlayerRyderCupTeamRankingsRow.Stat,
            RyderCupTeamRankingsFragment.StatDetailsPlayerUsRanking.Stat {
          /**
           * Stat already implements CategoryPlayerStatFragment, so this cast never yields null for
           * a non-null receiver.
           */
          companion object {
            /**
             * Returns the object as `CategoryPlayerStatFragment` if the object implements the
             * common interface.
             */
            fun Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment? = this as?
                CategoryPlayerStatFragment
          }
        }
      }

      /**
       * Mirrors UsRanking field for field. It is a separate type so that each side can implement
       * its own nested interface of RyderCupTeamRankingsFragment.
       */
      interface EuroRanking : RyderCupTeamRankingsRow, RyderCupTeamRankingsFragment.EuroRanking {
        override val __typename: String

        /**
         * As on the US side, the row cast always succeeds and the two as-helpers are null unless
         * the row is that exact class.
         */
        companion object {
          /**
           * Returns the object as `RyderCupTeamRankingsRow` if the object implements the common
           * interface.
           */
          fun EuroRanking.ryderCupTeamRankingsRow(): RyderCupTeamRankingsRow? = this as?
              RyderCupTeamRankingsRow

          /**
           * Returns the object as `RyderCupTeamRankings.InformationRowEuroRanking` if it implements
           * concrete type.
           */
          fun EuroRanking.asInformationRow(): InformationRowEuroRanking? = this as?
              InformationRowEuroRanking

          /**
           * Returns the object as `RyderCupTeamRankings.StatDetailsPlayerEuroRanking` if it
           * implements concrete type.
           */
          fun EuroRanking.asStatDetailsPlayer(): StatDetailsPlayerEuroRanking? = this as?
              StatDetailsPlayerEuroRanking
        }
      }

      /**
       * Fallback row for the European list that carries only __typename, like OtherUsRanking.
       */
      data class OtherEuroRanking(
        override val __typename: String,
      ) : EuroRanking, RyderCupTeamRankingsFragment.EuroRanking, RyderCupTeamRankingsRow

      /**
       * Same shape as InformationRowUsRanking, bound to the European fragment interface.
       */
      data class InformationRowEuroRanking(
        override val __typename: String,
        override val displayText: String,
        override val leaderboardSortOrder: Int,
      ) : EuroRanking, RyderCupTeamRankingsFragment.InformationRowEuroRanking,
          InformationRowRyderCupTeamRankingsRow

      /**
       * Same fields as StatDetailsPlayerUsRanking. A change to one usually needs the same change
       * to the other and to the document.
       */
      data class StatDetailsPlayerEuroRanking(
        override val __typename: String,
        override val playerId: String,
        override val playerName: String,
        override val country: String,
        override val countryFlag: String,
        override val rank: Int,
        override val rankDiff: String,
        override val rankChangeTendency: StatRankMovement?,
        override val stats: List<Stat>,
      ) : EuroRanking, RyderCupTeamRankingsFragment.StatDetailsPlayerEuroRanking,
          StatDetailsPlayerRyderCupTeamRankingsRow {
        /**
         * Separate from the US Stat class because it implements the European fragment's nested
         * Stat interface.
         */
        data class Stat(
          override val __typename: String,
          override val statName: String,
          override val statValue: String,
          override val color: StatColor,
        ) : CategoryPlayerStatFragment, StatDetailsPlayerRyderCupTeamRankingsRow.Stat,
            RyderCupTeamRankingsFragment.StatDetailsPlayerEuroRanking.Stat {
          companion object {
            /**
             * Returns the object as `CategoryPlayerStatFragment` if the object implements the
             * common interface.
             */
            fun Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment? = this as?
                CategoryPlayerStatFragment
          }
        }
      }

      /**
       * The tooltip id is a nullable enum and detailCopy may be null, while header and logo are
       * always present.
       */
      data class UsToolTip(
        override val __typename: String,
        override val id: RYDER_CUP_RANKING_TOOLTIP?,
        override val header: String,
        override val logo: String,
        override val detailCopy: String?,
      ) : RyderCupTeamRankingsFragment.UsToolTip, RyderCupTooltips {
        companion object {
          /**
           * Returns the object as `RyderCupTooltips` if the object implements the common interface.
           */
          fun UsToolTip.ryderCupTooltips(): RyderCupTooltips? = this as? RyderCupTooltips
        }
      }

      /**
       * Same shape as UsToolTip, bound to the European fragment interface.
       */
      data class EuroToolTip(
        override val __typename: String,
        override val id: RYDER_CUP_RANKING_TOOLTIP?,
        override val header: String,
        override val logo: String,
        override val detailCopy: String?,
      ) : RyderCupTeamRankingsFragment.EuroToolTip, RyderCupTooltips {
        companion object {
          /**
           * Returns the object as `RyderCupTooltips` if the object implements the common interface.
           */
          fun EuroToolTip.ryderCupTooltips(): RyderCupTooltips? = this as? RyderCupTooltips
        }
      }

      /**
       * The cast always succeeds, since the class implements RyderCupTeamRankingsFragment
       * directly.
       */
      companion object {
        /**
         * Returns the object as `RyderCupTeamRankingsFragment` if the object implements the common
         * interface.
         */
        fun RyderCupTeamRankings.ryderCupTeamRankingsFragment(): RyderCupTeamRankingsFragment? =
            this as? RyderCupTeamRankingsFragment
      }
    }
  }

  companion object {
    /**
     * Returned by id(). Edits to OPERATION_DOCUMENT leave this value unchanged, so the two have to
     * be kept in step by hand.
     */
    const val OPERATION_ID: String =
        "05d739e1e54fa87bab1d91bb9bd61978421b54c41746d78a7022d6685569012e"

    /**
     * ${'$'} writes a literal dollar sign so that $year is not read as a Kotlin string template.
     * The text sends $year to ryderCupTeamRankings(year:) and defines every fragment it spreads
     * after the operation. Changing a field here without changing the data classes and adapters
     * would make the parsed shape and the request disagree.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTeamsRankings(${'$'}year: Int) { ryderCupTeamRankings(year: ${'$'}year) { __typename ...RyderCupTeamRankingsFragment } }  fragment RyderCupInformationRowFragment on InformationRow { displayText leaderboardSortOrder }  fragment CategoryPlayerStatFragment on CategoryPlayerStat { statName statValue color }  fragment StatDetailsPlayerFragment on StatDetailsPlayer { playerId playerName country countryFlag rank rankDiff rankChangeTendency stats { __typename ...CategoryPlayerStatFragment } }  fragment RyderCupTeamRankingsRow on RyderCupRankingsRow { __typename ... on InformationRow { __typename ...RyderCupInformationRowFragment } ... on StatDetailsPlayer { __typename ...StatDetailsPlayerFragment } }  fragment RyderCupTooltips on ToolTipComponent { id header logo detailCopy }  fragment RyderCupTeamRankingsFragment on RyderCupTeamRankings { usBanner euroBanner usLastUpdated euroLastUpdated usRankings { __typename ...RyderCupTeamRankingsRow } euroRankings { __typename ...RyderCupTeamRankingsRow } usToolTips { __typename ...RyderCupTooltips } euroToolTips { __typename ...RyderCupTooltips } defaultUS usQualifiedIndex europeQualifiedIndex }"

    /**
     * Returned by name(), and matches the operation name in the document.
     */
    const val OPERATION_NAME: String = "GetTeamsRankings"
  }
}
