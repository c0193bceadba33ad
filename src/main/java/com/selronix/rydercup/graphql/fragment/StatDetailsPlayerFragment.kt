/*
 * Holds player row data shared across stat tables: identity, country, rank, rank change and
 * per-player stats. Both StatDetailsFragment rows and team rankings rows implement it, so one
 * piece of code can read either kind through this interface.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement

interface StatDetailsPlayerFragment {
  val country: String

  val countryFlag: String

  val playerId: String

  val playerName: String

  val rank: Int

  val rankChangeTendency: StatRankMovement?

  val rankDiff: String

  val stats: List<Stat>

  interface Stat : CategoryPlayerStatFragment {
    override val color: StatColor

    override val statName: String

    override val statValue: String

    val __typename: String

    companion object {
      fun Stat.categoryPlayerStatFragment(): CategoryPlayerStatFragment? = this as?
          CategoryPlayerStatFragment
    }
  }
}
