/*
 * Describes the read-only shape of a team rankings GraphQL result as two mirrored sides, Euro and
 * US, each with a banner, last-updated text, optional tooltips and a list of ranking rows. A row
 * may be an information row or a player stat row that carries per-stat values. Companion extension
 * functions narrow rows, tooltips and stats with safe casts, and return null instead of throwing
 * when the object does not match.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement

interface RyderCupTeamRankingsFragment {
  val defaultUS: Boolean

  /**
   * Nullable for both sides, so readers must handle a missing index even when the rankings list is
   * present.
   */
  val europeQualifiedIndex: Int?

  val usQualifiedIndex: Int?

  val euroRankings: List<EuroRanking>

  val euroBanner: String

  /**
   * Tooltip lists may be null while ranking lists never are, so treat null separately from an
   * empty list.
   */
  val euroToolTips: List<EuroToolTip>?

  val euroLastUpdated: String

  val usRankings: List<UsRanking>

  val usBanner: String

  val usToolTips: List<UsToolTip>?

  val usLastUpdated: String

  interface EuroRanking : RyderCupTeamRankingsRow {
    override val __typename: String

    companion object {
      /**
       * Always non-null here, since every EuroRanking already extends RyderCupTeamRankingsRow.
       */
      fun EuroRanking.ryderCupTeamRankingsRow(): RyderCupTeamRankingsRow? = this as? RyderCupTeamRankingsRow

      /**
       * Yields null for a player stat row or any other variant, so check the result before reading
       * displayText.
       */
      fun EuroRanking.asInformationRow(): InformationRowEuroRanking? = this as? InformationRowEuroRanking

      fun EuroRanking.asStatDetailsPlayer(): StatDetailsPlayerEuroRanking? = this as? StatDetailsPlayerEuroRanking
    }
  }

  interface UsRanking : RyderCupTeamRankingsRow {
    override val __typename: String

    companion object {
      fun UsRanking.ryderCupTeamRankingsRow(): RyderCupTeamRankingsRow? = this as? RyderCupTeamRankingsRow

      fun UsRanking.asInformationRow(): InformationRowUsRanking? = this as? InformationRowUsRanking

      fun UsRanking.asStatDetailsPlayer(): StatDetailsPlayerUsRanking? = this as? StatDetailsPlayerUsRanking
    }
  }

  interface EuroToolTip : RyderCupTooltips {
    val __typename: String

    override val id: RYDER_CUP_RANKING_TOOLTIP?

    override val logo: String

    override val header: String

    override val detailCopy: String?

    companion object {
      // Never null, because EuroToolTip already extends RyderCupTooltips.
      fun EuroToolTip.ryderCupTooltips(): RyderCupTooltips? = this as? RyderCupTooltips
    }
  }

  interface UsToolTip : RyderCupTooltips {
    val __typename: String

    override val id: RYDER_CUP_RANKING_TOOLTIP?

    override val logo: String

    override val header: String

    override val detailCopy: String?

    companion object {
      fun UsToolTip.ryderCupTooltips(): RyderCupTooltips? = this as? RyderCupTooltips
    }
  }

  /**
   * Extends both the side-specific and the shared row types, so the same object matches this
   * side's asInformationRow and the shared one.
   */
  interface InformationRowEuroRanking : EuroRanking, InformationRowRyderCupTeamRankingsRow {
    override val __typename: String

    override val leaderboardSortOrder: Int

    override val displayText: String
  }

  interface InformationRowUsRanking : UsRanking, InformationRowRyderCupTeamRankingsRow {
    override val __typename: String

    override val leaderboardSortOrder: Int

    override val displayText: String
  }

  interface StatDetailsPlayerEuroRanking : EuroRanking, StatDetailsPlayerRyderCupTeamRankingsRow {
    override val __typename: String

    override val playerId: String

    override val rank: Int

    override val playerName: String

    override val country: String

    override val countryFlag: String

    /**
     * Movement may be null while rankDiff is a non-null string, so rendering code must cover a
     * missing tendency.
     */
    override val rankChangeTendency: StatRankMovement?

    override val rankDiff: String

    override val stats: List<Stat>

    /**
     * Implements both the category stat fragment and the shared Stat, so one stat object serves
     * code typed to either.
     */
    interface Stat : CategoryPlayerStatFragment, StatDetailsPlayerRyderCupTeamRankingsRow.Stat {
      override val __typename: String

      override val statName: String

      override val statValue: String

      override val color: StatColor

      companion object {
        fun StatDetailsPlayerEuroRanking.Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment?
            = this as? CategoryPlayerStatFragment
      }
    }
  }

  /**
   * Mirrors StatDetailsPlayerEuroRanking field for field, but for the US list.
   */
  interface StatDetailsPlayerUsRanking : UsRanking, StatDetailsPlayerRyderCupTeamRankingsRow {
    override val __typename: String

    override val playerId: String

    override val rank: Int

    override val playerName: String

    override val country: String

    override val countryFlag: String

    override val rankChangeTendency: StatRankMovement?

    override val rankDiff: String

    override val stats: List<Stat>

    interface Stat : CategoryPlayerStatFragment, StatDetailsPlayerRyderCupTeamRankingsRow.Stat {
      override val __typename: String

      override val statName: String

      override val statValue: String

      override val color: StatColor

      companion object {
        fun StatDetailsPlayerUsRanking.Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment?
            = this as? CategoryPlayerStatFragment
      }
    }
  }
}
