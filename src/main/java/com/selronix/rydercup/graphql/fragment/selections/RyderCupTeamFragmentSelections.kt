/*
 * Gives the selection set of a team fragment: the captain and the player list as nested objects,
 * plus two non-null strings for logo and name. Each object field has its own private
 * sub-selection, which first asks for __typename and then applies an inline fragment whose
 * selections come from the captain or player fragment's __root. The private lists sit above __root
 * because Kotlin runs object property initializers in source order.
 */
package com.selronix.rydercup.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.selronix.rydercup.graphql.type.GraphQLString
import com.selronix.rydercup.graphql.type.RyderCupCaptain
import com.selronix.rydercup.graphql.type.RyderCupPlayer

object RyderCupTeamFragmentSelections {
  private val __captain: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupCaptain",
      possibleTypes = listOf("RyderCupCaptain")
    ).selections(
      selections = RyderCupCaptainFragmentSelections.__root
    ).build()
  )

  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RyderCupPlayer",
      possibleTypes = listOf("RyderCupPlayer")
    ).selections(
      selections = RyderCupPlayerFragmentSelections.__root
    ).build()
  )

  /**
   * players is read from the inside out as notNull().list().notNull(): a non-null list whose
   * entries are also non-null, while captain is a single required object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "captain",
      type = RyderCupCaptain.type.notNull()
    ).selections(
      selections = __captain
    ).build(),
    CompiledField.Builder(
      name = "players",
      type = RyderCupPlayer.type.notNull().list().notNull()
    ).selections(
      selections = __players
    ).build(),
    CompiledField.Builder(
      name = "teamLogo",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
