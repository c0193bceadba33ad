/*
 * Holds a statistics table for one stat: title, description, season, tour, type, headers, and a
 * list of rows. The rows are typed only as Row, so callers use asStatDetailsPlayer() to reach
 * player fields. It returns null for any row that is not a StatDetailsPlayerRow.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.CategoryStatType
import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement
import com.selronix.rydercup.graphql.type.TourCode

interface StatDetailsFragment {
  val displaySeason: String

  val lastProcessed: String

  val rows: List<Row>

  val statDescription: String

  val statHeaders: List<String>

  val statId: String

  val statTitle: String

  val statType: CategoryStatType

  /**
   * Nullable, so a stat may have no tour average.
   */
  val tourAvg: String?

  val tourCode: TourCode

  val year: Int

  interface Row {
    val __typename: String

    companion object {
      /**
       * Row does not extend StatDetailsPlayerFragment, so this cast returns null for rows of any
       * other kind.
       */
      fun Row.statDetailsPlayerFragment(): StatDetailsPlayerFragment? = this as? StatDetailsPlayerFragment
      fun Row.asStatDetailsPlayer(): StatDetailsPlayerRow? = this as? StatDetailsPlayerRow
    }
  }

  interface StatDetailsPlayerRow : Row, StatDetailsPlayerFragment {
    override val country: String

    override val countryFlag: String

    override val playerId: String

    override val playerName: String

    override val rank: Int

    /**
     * The movement may be null, and rankDiff is a string rather than a number.
     */
    override val rankChangeTendency: StatRankMovement?

    override val rankDiff: String

    override val stats: List<Stat>

    override val __typename: String

    interface Stat : CategoryPlayerStatFragment, StatDetailsPlayerFragment.Stat {
      override val color: StatColor

      override val statName: String

      override val statValue: String

      override val __typename: String

      companion object {
        fun Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment? = this as?
            CategoryPlayerStatFragment
      }
    }
  }
}
