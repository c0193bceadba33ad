/*
 * Represents a player row in Ryder Cup team rankings that also implements
 * StatDetailsPlayerFragment, so the same player-reading code can take these rows and stat-detail
 * rows. Its Stat narrows the shared Stat type. For a non-null receiver,
 * categoryPlayerStatFragment() never returns null, because Stat already extends
 * CategoryPlayerStatFragment.
 */
package com.selronix.rydercup.graphql.fragment

import com.selronix.rydercup.graphql.type.StatColor
import com.selronix.rydercup.graphql.type.StatRankMovement

interface StatDetailsPlayerRyderCupTeamRankingsRow : RyderCupTeamRankingsRow, StatDetailsPlayerFragment {
  override val country: String

  override val countryFlag: String

  override val playerId: String

  override val playerName: String

  override val rank: Int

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
