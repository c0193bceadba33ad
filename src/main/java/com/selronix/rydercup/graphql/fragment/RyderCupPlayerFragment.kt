/*
 * Declares a player's id and names; the country code and country name may be null.
 */
package com.selronix.rydercup.graphql.fragment

interface RyderCupPlayerFragment {
  val countryCode: String?

  val countryName: String?

  val firstName: String

  val lastName: String

  val playerId: String
}
