/*
 * Describes a team by its name, a logo string, one captain and a non-null list of players. Captain
 * and Player restate the fields of their shared fragments and add a __typename. Companion
 * extensions cast them back to those fragments. These casts cannot fail, since each type already
 * extends its fragment.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupTeamFragment {
  val captain: Captain

  val players: List<Player>

  val teamLogo: String

  val teamName: String

  interface Captain : RyderCupCaptainFragment {
    override val displayName: String

    override val firstName: String

    override val lastName: String

    val __typename: String

    companion object {
      /**
       * Returns the receiver unchanged but typed as the shared captain fragment.
       */
      fun Captain.ryderCupCaptainFragment(): RyderCupCaptainFragment? = this as?
          RyderCupCaptainFragment
    }
  }

  interface Player : RyderCupPlayerFragment {
    override val countryCode: String?

    override val countryName: String?

    override val firstName: String

    override val lastName: String

    override val playerId: String

    val __typename: String

    companion object {
      /**
       * Returns the receiver unchanged but typed as the shared player fragment.
       */
      fun Player.ryderCupPlayerFragment(): RyderCupPlayerFragment? = this as? RyderCupPlayerFragment
    }
  }
}
